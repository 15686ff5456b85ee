/*
 * Recomputes two derived fields each time the watched text changes: field 103 becomes 101 plus
 * 102, and, when 104 has text, field 105 becomes 103 minus 104. The activity's static add and
 * subtract do the arithmetic, and DecimalFormat writes two decimals. Nothing happens until field
 * 102 has text, and any parse error is swallowed, so earlier results stay.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class HiResultWatcher implements TextWatcher
{
	 final SmallscaleEnterpriseAnnexIVActivity activity;
	
	  HiResultWatcher(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }
	

  public void afterTextChanged(Editable s)
  {
   
    
    try{
	  // The .00 pattern drops the integer zero (0.5 would print as .50), so df00 covers the small
	  // range.
	  DecimalFormat   df0=new   DecimalFormat(".00");   
	  DecimalFormat df00 = new   DecimalFormat("0.00");    
      if (!this.activity.amountField102.getText().toString().trim().equals(""))
      {
          // A blank 101 counts as 0, so 102 alone fills 103; 102's fallback can't apply here
          // because the guard requires it.
          Double amount101=Double.parseDouble((this.activity.amountField101.getText().toString().trim().equals("")) ? "0" : this.activity.amountField101.getText().toString().trim());
          Double amount102=Double.parseDouble((this.activity.amountField102.getText().toString().trim().equals("")) ? "0" : this.activity.amountField102.getText().toString().trim());
        // values between -1 and 1 keep their leading zero
        if((SmallscaleEnterpriseAnnexIVActivity.add(amount101, amount102)<1)&&(SmallscaleEnterpriseAnnexIVActivity.add(amount101, amount102)>-1)){
	    	  String item103=  df00.format(SmallscaleEnterpriseAnnexIVActivity.add(amount101, amount102));
	    	  this.activity.amountField103.setText(item103);
	    	  }else{
	    		  String item103=  df0.format(SmallscaleEnterpriseAnnexIVActivity.add(amount101, amount102));
	    	  this.activity.amountField103.setText(item103);
	    	  }
        if (!this.activity.amountField104.getText().toString().trim().equals(""))
        {	
          // 103 is read back from the text just written, so the subtraction uses its two-decimal
          // form. For example, 101=3 and 102=2.5 give "5.50"; with 104=6, 105 is -0.5, so df00
          // writes "-0.50".
          Double item103=Double.parseDouble(this.activity.amountField103.getText().toString().trim());
          Double item104=Double.parseDouble(this.activity.amountField104.getText().toString().trim());
          if((SmallscaleEnterpriseAnnexIVActivity.subtract(item103, item104)<1)&&(SmallscaleEnterpriseAnnexIVActivity.subtract(item103, item104)>-1)){
        	  this.activity.amountField105.setText(df00.format(SmallscaleEnterpriseAnnexIVActivity.subtract(item103, item104)));
              }else{
          this.activity.amountField105.setText(df0.format(SmallscaleEnterpriseAnnexIVActivity.subtract(item103, item104))); 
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
