/*
 * Checks event test parameters and returns an empty string on success or a localized message from
 * the VtceTests bundle. validateAll handles an optional leading credential block, then calls
 * validate on each later parameter in turn and stops at the first message. validate picks its
 * check by comparing the parameter's data type with bundle text, so data types must hold that same
 * localized text.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcetEventParamValidation
{
  public static MessageBundle msgFile = new MessageBundle ("VtceTests");

  /**
   * Emptiness is tested first, so an empty value gets 3021 whatever its type, and the value must
   * not be null. Integer type: "-2" and "abc" give 3005, "0" gives 3264, "7" gives "". Float type:
   * the parsed value's text is checked for a leading minus, so "-1.5", and "-0" (parsed as -0.0),
   * give 3007. Types 3015 and 3008 pass unchecked; any other type gives 3010.
   */
  public static Object validate(EventTestParameterValidate[] pr, int index)
  {
    if (pr[index].getValue().equals(""))
    {
        return new String (msgFile.getMessage ("3021",false,new Object[] {pr[index].getDisplayName()}));
    }
    if (pr[index].getDataType().equals(msgFile.getMessage("3004",false)))
    {
       try {
          int val = Integer.parseInt(pr[index].getValue());
          if (val < 0)
          {
              return new String (msgFile.getMessage("3005",false,new Object[] {pr[index].getDisplayName()}));
          }
          else if (val < 1) {
              return new String ( msgFile.getMessage("3264",false,new Object[] {pr[index].getDisplayName()}));
          }
          return "";
       }
       catch (NumberFormatException nfe)
       {
            return new String ( msgFile.getMessage("3005",false,new Object[] {pr[index].getDisplayName()}));
       }
    }
    else if (pr[index].getDataType().equals(msgFile.getMessage("3006",false)))
    {
       try {
          if (Float.valueOf(pr[index].getValue()).toString().startsWith("-"))
                       {
              return new String ( msgFile.getMessage("3007",false,new Object[] {pr[index].getDisplayName()}));
          }
          return "";
       }
             catch (NumberFormatException nfe){
            return new String ( msgFile.getMessage("3007",false,new Object[] {pr[index].getDisplayName()}));
           }
     }
     else if (pr[index].getDataType().equals(msgFile.getMessage("3015",false)) || pr[index].getDataType().equals(msgFile.getMessage("3008",false) ))
     {
     }
    else
    {
           return new String (msgFile.getMessage("3010",false,new Object[] {pr[index].getDisplayName()}));
      }
    return "";
  }

  /**
   * Needs at least one element. Example: five parameters led by a false CredentialOverride skip
   * indices 0 to 2 and validate 3 and 4. With a true flag ("TRUE" counts too), an empty pr[1]
   * gives 3017 before pr[2] is looked at.
   */
  public static Object validateAll (EventTestParameterValidate[] pr)
  {
    String str = "";
    int i=0;
    // the first three parameters hold the credential override flag and its credentials
    if (pr[0].getID().equals("CredentialOverride"))
    {
         i=3;
         if((new Boolean(pr[0].getValue())).booleanValue ())
         {
             if((pr[1].getValue()).equals(""))
             {
                 return new String(msgFile.getMessage ("3017",false));
             }
             else if((pr[2].getValue()).equals(""))
             {
                 return new String(msgFile.getMessage ("3018",false));
             }
           }
    }
    while((i<pr.length) && (str.equals(""))){
      str = (String)validate (pr,i++);
    }
    return str;
  }
}
