package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A generic class provides some general type of task parameter validation.
 * Validation means the basic type checking of a parameter value. This will help
 * generate elegant error message to the end users when the invalid value is
 * found for submitted tasks.
 */

public class VicEventParamValidation
{
  static public MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * A method that validate the parameter testing given its data type And return
   * an message String if it cannot pass the validation test or "" if it is valid parameter
   *
   * @param paramList
   *          EventTestParameterValidate objects
   * @param curIndex
   *          index of the parameter to check
   * @return String
   */

  public static Object validate(
    EventTestParameterValidate[] paramList,
    int curIndex)
  {
    // Data types are matched against localized bundle text, so a parameter's type string must
    // equal that message exactly. The result is "" when the value is valid, otherwise one message
    // naming the parameter.
    int i;
    String errMsg;
    // check if parameter value is set
    if (paramList[curIndex].getValue().equals(""))
    {
      // An empty value is rejected whatever its data type.
      errMsg =
        msgFile.getMessage(
          "3021",
          false,
          new Object[] { paramList[curIndex].getDisplayName()});
      return new String(errMsg);
    } else if (
      (paramList[curIndex]).getDataType().equals(msgFile.getMessage(
        "3004",
        false)))
    {
      try
      {
        // The value must parse as an int of at least 1: 0 gives 3264, while a negative number or
        // non-integer text gives 3005.
        i = Integer.parseInt(paramList[curIndex].getValue());
        if (i >= 0)
        {
          if ( i>=1)
              return "";
          else 
          {
              errMsg =
                msgFile.getMessage(
                  "3264",
                  false,
                  new Object[] { paramList[curIndex].getDisplayName()});
                  return new String(errMsg);
          }
          
        }
        else
        {
          errMsg =
            msgFile.getMessage(
              "3005",
              false,
              new Object[] { paramList[curIndex].getDisplayName()});
          return new String(errMsg);
        }
      } catch (NumberFormatException ne)
      {
        errMsg =
          msgFile.getMessage(
            "3005",
            false,
            new Object[] { paramList[curIndex].getDisplayName()});
        return new String(errMsg);
      }
    }
    // ---------------------------------------------------------------------
    else if (
      (paramList[curIndex]).getDataType().equals(msgFile.getMessage(
        "3006",
        false)))
    {
      try
      {
        // Parsing and printing the value back turns "-0" into "-0.0", which the sign test rejects;
        // unparsable text also gives 3007.
        String s1 = Float.valueOf(paramList[curIndex].getValue()).toString();
        if (s1.startsWith("-"))
        {
          errMsg =
            msgFile.getMessage(
              "3007",
              false,
              new Object[] { paramList[curIndex].getDisplayName()});
          return new String(errMsg);
        }
      } catch (NumberFormatException nfe)
      {
        errMsg =
          msgFile.getMessage(
            "3007",
            false,
            new Object[] { paramList[curIndex].getDisplayName()});
        return new String(errMsg);
      }

    }

    else if (
      (paramList[curIndex]).getDataType()
        .equals(msgFile.getMessage("3015", false))
        || paramList[curIndex].getDataType()
          .equals(msgFile.getMessage("3008", false)))
    {
      // These two types are accepted without any check.
      return "";

    } else
    {
      // Any other data type is reported as an error.
      errMsg =
        msgFile.getMessage(
          "3010",
          false,
          new Object[] { paramList[curIndex].getDisplayName()});
      return new String(errMsg);
    }
    // This is reached only by a non-negative float value.
    return "";
  }

  /**
   * This method is the second level of validation. Besides simple type checking
   * at the 1st level, it checks if certain rules for required parameters are
   * violated. If Credential Override value is true, then Login and Password
   * parameters are required.
   *
   * @param paramList
   *          EventTestParameterValidate object
   * @return String An error message String
   */
  public static Object validateAll(EventTestParameterValidate[] paramList)
  {
    // paramList must hold at least one entry, and at least three when the first is
    // CredentialOverride, since entries 1 and 2 are read then.
    Object ob;
    int i = 0;
    // -----------------------------------------------------
    if ((paramList[0]).getID().equals("CredentialOverride"))
      // ID called "CredentialOverride
      {
      // check if Login and Password are defined set
      i = 3;
      // the first three parameters are not passed to validate()
      if (new Boolean(paramList[0].getValue()).booleanValue() == true)
      {
        // Boolean parsing treats only "true", in any case, as set; any other value skips the login
        // and password checks.
        if ((paramList[1]).getValue().equals(""))
          return new String(msgFile.getMessage("3017", false));
        if ((paramList[2]).getValue().equals(""))
          return new String(msgFile.getMessage("3018", false));
      }
    }
    // ------------------------------------------------------
    ob = "";
    // The loop stops at the first failing parameter, so only one message is returned.
    while ((i < paramList.length) && (ob.equals("")))
    {
      ob = validate(paramList, i);
      i++;
    }
    return ob;
  }

}
