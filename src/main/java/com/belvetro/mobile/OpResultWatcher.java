/*
 * Recomputes field 205 as 203 minus 204 whenever the watched text changes, once 203 is non-empty;
 * a blank 204 counts as 0. Results between -1 and 1 use the 0.00 pattern and others use .00. Parse
 * errors are swallowed, so 205 keeps its last value.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class OpResultWatcher implements TextWatcher
{
	 final SmallscaleEnterpriseAnnexIVActivity activity;
	
	  OpResultWatcher(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
	public void afterTextChanged(Editable s)
	{
	      
	      try{
		  DecimalFormat   df0=new   DecimalFormat(".00");  
		  DecimalFormat df00 = new   DecimalFormat("0.00");   
	    // This test is not trimmed, unlike the parses below, so spaces alone pass and then count
	    // as 0.
	    if (!this.activity.amountField203.getText().toString().equals(""))
	    {
	    	Double amount203=Double.parseDouble((this.activity.amountField203.getText().toString().trim().equals("")) ? "0" : this.activity.amountField203.getText().toString().trim());
	    	Double amount204=Double.parseDouble((this.activity.amountField204.getText().toString().trim().equals("")) ? "0" : this.activity.amountField204.getText().toString().trim());
	      
	      // values between -1 and 1 keep their leading zero
	      if((SmallscaleEnterpriseAnnexIVActivity.subtract(amount203, amount204)<1)&&(SmallscaleEnterpriseAnnexIVActivity.subtract(amount203, amount204)>-1)){
	    	  String item205= df00.format(SmallscaleEnterpriseAnnexIVActivity.subtract(amount203, amount204));
	    	  this.activity.amountField205.setText(item205);
	            }
	      else{
	    	  String item205= df0.format(SmallscaleEnterpriseAnnexIVActivity.subtract(amount203, amount204));
	    	  this.activity.amountField205.setText(item205); 
	    	  }
	    }
	      }
	      catch (Exception e)
	      {
	      
	      }
	      }
	 
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
}
