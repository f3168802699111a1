/*
 * Checks event-test parameter values by comparing each parameter's data-type label with localized
 * messages from the EmdTests bundle. Integers must parse and be non-negative, floats must not be
 * negative, two other labels pass as they are, and anything else is rejected. Each result is a
 * string, with empty meaning valid, and validateAll stops at the first non-empty result.
 */
package oracle.sysman.emd.emdTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class is used for validating the parameter value for testing alert threshold settings.
 */

public class EmdEventParamValidation
{

  /**
   * EmdMetricTest labels parameter types with messages 3004, 3008 and 3006 from a bundle of the
   * same name, which is what lets the equals checks below match.
   */
  public static MessageBundle msgFile = new MessageBundle("EmdTests");
  /**
   * @param params the parameters to validate
   * @param i      index of the parameter to validate
   */
  public static Object validate( EventTestParameterValidate[] params, int i)
  {
    if(params[i].getValue().equals(""))
    {
      return(new String(msgFile.getMessage("3050",false,new Object[]{params[i].getDisplayName()})));
    }
    else
    {
      if(params[i].getDataType().equals(msgFile.getMessage("3004",false)))
      {
        try
        {
          int param = Integer.parseInt(params[i].getValue());
          if(param>=0)
          {
            return("");
          }
          else
          {
            return(new String(msgFile.getMessage("3005",false,new Object[]{params[i].getDisplayName()})));
          }
        }
        catch(NumberFormatException num)
        {
          return(new String(msgFile.getMessage("3005",false,new Object[]{params[i].getDisplayName()})));
        }
      }
      else
      {
        if(params[i].getDataType().equals(msgFile.getMessage("3006",false)))
        {
          try
          {
            String tmpStr = Float.valueOf(params[i].getValue()).toString();
            // Float.toString of a negative value begins with "-": "-2.5" is rejected while "2.5"
            // passes, and "-0" becomes "-0.0" and is rejected too.
            if (!tmpStr.startsWith("-"))
            {
              return("");
            }
            else
            {
              return(new String(msgFile.getMessage("3007",false,new Object[]{params[i].getDisplayName()})));
            }
          }
          catch(NumberFormatException num)
          {
            return(new String(msgFile.getMessage("3007",false,new Object[]{params[i].getDisplayName()})));
          }
        }
        else
        {
          if(params[i].getDataType().equals(msgFile.getMessage("3010",false)) || params[i].getDataType().equals(msgFile.getMessage("3008",false)))
	  {
	    return("");
	  }
	  else
	  {
	    return(new String(msgFile.getMessage("3015",false,new Object[]{params[i].getDisplayName()})));
	  }
	}
      }
    }
  }

  /**
   * @param params used to validate all parameters; stops at the first error
   */
  public static Object validateAll( EventTestParameterValidate[] params)
  {
    String result = "";
    // The loop condition ends at the first error, so only that parameter's message is returned,
    // and an empty array yields "".
    for(int i=0;i<params.length && result.equals("");i++)
    {
      result = (String)validate(params,i);
    }
    return(result);
  }
}
