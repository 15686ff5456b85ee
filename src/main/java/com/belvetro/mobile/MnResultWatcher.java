/*
 * Recomputes field 203 as 201 plus 202 and, when 204 has text, field 205 as 203 minus 204 whenever
 * the watched text changes. The guard is on field 202, so a blank 201 counts as 0. Results are
 * written with two decimals, and any parse error is swallowed, leaving the previous values.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class MnResultWatcher implements TextWatcher
{
	final SmallscaleEnterpriseAnnexIVActivity activity;
	
	  MnResultWatcher(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
	public void afterTextChanged(Editable s)
	{
	      
	      try{
		  // .00 would print 0.4 as .40, which is why df00 handles the range between -1 and 1.
		  DecimalFormat   df0=new   DecimalFormat(".00");    
		  DecimalFormat df00 = new   DecimalFormat("0.00");  

	    if (!this.activity.amountField202.getText().toString().trim().equals(""))
	    {
	      // Only 201 can be blank past the guard; e.g. 202=4.2 alone makes 203 "4.20".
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
	        // 203 is read back from its formatted text, so the subtraction sees the two-decimal
	        // value; 203 "4.20" and 204=10 give -5.8, written "-5.80".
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
