/*
 * Recomputes field 203 as 201 plus 202 and, when 204 has text, field 205 as 203 minus 204, each
 * time the watched text changes. It acts only once field 201 has text, and a blank 202 counts as
 * 0. Results are written with two decimals, and any parse error is swallowed, so earlier results
 * stay.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class MResultWatcher implements TextWatcher
{
	final SmallscaleEnterpriseAnnexIVActivity activity;
	  MResultWatcher(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
	public void afterTextChanged(Editable s)
	{
	    
	      
	      
	      try{
		  // With .00 alone, 0.25 would print as .25, hence df00 for small magnitudes.
		  DecimalFormat   df0=new   DecimalFormat(".00");  
		  DecimalFormat df00 = new   DecimalFormat("0.00");  
	    if (!this.activity.amountField201.getText().toString().trim().equals(""))
	    {
	        // The guard makes 201's fallback unreachable; 202 may be blank, so 201=7 alone gives
	        // 203 "7.00".
	        Double amount201=Double.parseDouble((this.activity.amountField201.getText().toString().trim().equals("")) ? "0" : this.activity.amountField201.getText().toString().trim());
	        Double amount202=Double.parseDouble((this.activity.amountField202.getText().toString().trim().equals("")) ? "0" : this.activity.amountField202.getText().toString().trim());
	        // values between -1 and 1 keep their leading zero
	        if((SmallscaleEnterpriseAnnexIVActivity.add(amount201, amount202)<1)&&(SmallscaleEnterpriseAnnexIVActivity.add(amount201, amount202)>-1)){
		    	  String item203=  df00.format(SmallscaleEnterpriseAnnexIVActivity.add(amount201, amount202));
		    	  this.activity.amountField203.setText(item203);
		    	  }else{
		    		  String item203=  df0.format(SmallscaleEnterpriseAnnexIVActivity.add(amount201, amount202));
		    	  this.activity.amountField203.setText(item203);
		    	  
		    	  }
	      if (!this.activity.amountField204.getText().toString().trim().equals(""))
	      {
	        // 203 is reread from the text just set, so 205 uses its two-decimal form; e.g. 203
	        // "7.00" and 204=7.5 give -0.5, written "-0.50".
	        Double item203=Double.parseDouble(this.activity.amountField203.getText().toString().trim());
	        Double item204=Double.parseDouble(this.activity.amountField204.getText().toString().trim());
	        if((SmallscaleEnterpriseAnnexIVActivity.subtract(item203, item204)<1)&&(SmallscaleEnterpriseAnnexIVActivity.subtract(item203, item204)>-1)){
	        	this.activity.amountField205.setText(df00.format(SmallscaleEnterpriseAnnexIVActivity.subtract(item203, item204)));
	            }else{
	        this.activity.amountField205.setText(df0.format(SmallscaleEnterpriseAnnexIVActivity.subtract(item203, item204))); 
	        }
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
