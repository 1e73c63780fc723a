package com.solvoza.draft20simulator.Sonstiges;

/**
 * An empty class that declares no fields, constructors or methods.
 */
public class GetNationsDelete {
}
