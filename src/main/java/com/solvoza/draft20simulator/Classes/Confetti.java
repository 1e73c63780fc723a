/*
 * Starts and stops a konfetti particle burst whose two colours are picked from a quality key.
 * startConfetti resets the view, builds a new particle system and keeps it in a field.
 * stopKonfetti acts on that stored system, so it only affects the most recent start.
 */
package com.solvoza.draft20simulator.Classes;

import android.graphics.Color;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class Confetti {
    ParticleSystem particleSystem;


    /**
     * Maps a quality key to two colour ints for addColors. Keys are compared exactly and are
     * case-sensitive. An unmatched key gets the same pair as "rare_gold", and a null key throws
     * NullPointerException.
     */
    private int[] getConfettiColor(String quality){
        if (quality.equals("rare_gold")){
            return new int[]{Color.parseColor("#e5bb52"), Color.parseColor("#e5bb52")};
        }
        else if (quality.equals("totw_gold")){
            return new int[]{Color.parseColor("#e5bb52"), Color.parseColor("#4d331f")};
        }
        else if (quality.equals("legend")){
            return new int[]{Color.parseColor("#283c62"), Color.parseColor("#e5bb52")};
        }
        else if (quality.equals("ones_to_watch")){
            return new int[]{Color.parseColor("#d0c075"), Color.parseColor("#e5bb52")};
        }
        else if (quality.equals("gold")){
            // The eight-digit form is read as ARGB, while six-digit strings get opaque alpha.
            return new int[]{Color.parseColor("#FF1B1B1B"), Color.parseColor("#e5bb52")};
        }
        else if (quality.equals("sbc_base")){
            return new int[]{Color.parseColor("#f5f5f5"), Color.parseColor("#e5bb52")};
        }
        else if (quality.equals("halloween")){
            return new int[]{Color.parseColor("#ff6f09"), Color.parseColor("#000000")};
        }
        else if (quality.equals("purple")){
            return new int[]{Color.parseColor("#111124"), Color.parseColor("#d4c0fc")};
        }
        else if (quality.equals("marquee")){
            return new int[]{Color.parseColor("#201c55"), Color.parseColor("#c0ff36")};
        }
        else if (quality.equals("gotm")){
            return new int[]{Color.parseColor("#201c55"), Color.parseColor("#ffffff")};
        }
        else if (quality.equals("fut_mas")){
            return new int[]{Color.RED, Color.GREEN};
        }
        else if (quality.equals("toty")){
            return new int[]{Color.parseColor("#e5bb52"), Color.parseColor("#283c62")};
        }


        else {
            return new int[]{Color.parseColor("#e5bb52"), Color.parseColor("#e5bb52")};
        }
    }



    /**
     * Particles spawn on a strip 50 px above the view, running from 50 px left of it to 50 px past
     * its right edge. They fly in any direction and are emitted at 150 per second for timeToLive
     * ms. getWidth() is 0 before layout, which narrows the strip to -50..50.
     */
    public void startConfetti(KonfettiView konfetti, String quality, long timeToLive){
        int[] colors = getConfettiColor(quality);
        konfetti.reset();
         particleSystem =  konfetti.build();
                particleSystem
                .addColors(colors[0], colors[1])
                .setDirection(0.0, 359.0)
                .setSpeed(7f, 12f)
                .setTimeToLive(timeToLive)
                .addShapes(Shape.RECT)
                .addSizes(new Size(7, 4f))
                .setPosition(-50f, konfetti.getWidth() + 50f, -50f, -50f)
                .stream(150, timeToLive);
        System.out.println("hi");


    }

    /**
     * Does nothing until startConfetti has run. After that it zeroes the stored system's particle
     * lifetime.
     */
    public void stopKonfetti(){
        if (particleSystem!=null){
            particleSystem.setTimeToLive(0);
        System.out.println("sihdffposav fv d ");
        }
    }



}
