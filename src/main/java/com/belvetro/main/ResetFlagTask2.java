/*
 * Timer task that clears the main activity's exitArmed flag when it runs on the timer's thread.
 */
package com.belvetro.main;

import java.util.TimerTask;

class ResetFlagTask2 extends TimerTask {

   final MainActivity_V3 owner;

   ResetFlagTask2(MainActivity_V3 MainActivity_V3) {
      super();
      this.owner = MainActivity_V3;
   
   }

   @Override
   public void run() {
      owner.exitArmed = false;
   }

}
