/*
 * Holds a nation's link and name, two strings set once by the constructor and read back through
 * two getters.
 */
package com.solvoza.draft20simulator.Classes;

public class Nation {


    String nation_link;
    String nation_name;

    public Nation(String nation_link, String nation_name){
        this.nation_link=nation_link;
        this.nation_name=nation_name;

    }

    public String getNation_link() {
        return nation_link;
    }

    public String getNation_name() {
        return nation_name;
    }
}
