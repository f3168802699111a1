package oracle.sysman.emd.emdTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the metric event test.
 */

public class EmdMetricTest extends EMDMetricTest implements EventTestParameterDescriptor
{
  private int instanceParamIndex;
  private int criticalThresholdParamIndex;
  private int warningThresholdParamIndex;
  private int numOccurrencesParamIndex;
  private int operatorParamIndex;
  protected int numparam;
  private EventTestParameterValidate[] params;
  protected MessageBundle messageBundle;
  protected static MessageBundle commonBundle;

  /**
   * Test initialization
   *
   * @param  encodedParams  the event test parameter array
   * @see oracle.sysman.emSDK.common.tasks.EMDMetricTest#init(String [] encodedParams)
   */

  public void init(String[] encodedParams)
  {
    // Decoding must come first, because the message id defaults and the parameter list below read
    // the decoded fields.
    super.decodeParameters(encodedParams, true /* clean up values*/);
    try 
    {
      // Must match EmdApacheTestsDatasource.emdMetricFourPartName. A bad name is only printed, and
      // init goes on without setting it.
      this.setTaskName(new TaskName("oracle", "generic", "metric", "emdmetric"));
    } catch (InvalidTaskNameException inte) {
      inte.printStackTrace();
    }
    // These defaults apply only when decoding left the ids null. An id given in the encoded
    // parameters is kept.
    if(criticalMessageId == null)
      criticalMessageId = "1001";
    if(warningMessageId == null)
      warningMessageId = "1002";
    if (numOccurrencesMessageId == null)
      numOccurrencesMessageId="1003";
    initParameterList();
  }


  /**
   * Initialize the parameter list.
   * A usage value of 0 means the parameter is not shown, 1 means it has a default value.
   */
  private void initParameterList()
  {
    VxxtTRACE.out("EmdMetricTest.initParameterList");
    int i = 0;
    // The array is sized by a first counting pass and then filled in a different order: instance,
    // operator, critical, warning, occurrences. Each index field records the real slot. For
    // example, with only critical and warning used, numparam is 2, critical is at 0, warning is at
    // 1, and the rest are -1.
    numparam = 0;

    if(getInstanceParameterUsed().intValue() != 0)
      numparam++;

    if(getCriticalParameterUsed().intValue() != 0)
      numparam++;

    if(getWarningParameterUsed().intValue() != 0)
      numparam++;

    if (getOccurrencesParameterUsed().intValue() != 0)
      numparam++;

    if (getOperatorParameterUsed().intValue() != 0)
      numparam++;

    // With nothing used, params stays null and every index field is set to -1.
    if(numparam == 0)
    {
      instanceParamIndex = criticalThresholdParamIndex = warningThresholdParamIndex = -1;
      numOccurrencesParamIndex = operatorParamIndex = -1;
      return;
    }

    params = new EventTestParameterValidate[numparam];

    if(getInstanceParameterUsed().intValue() != 0)
    {
      boolean hasDefaultValue = false;
      // A usage of 1 marks the parameter as having a default. Any other non-zero usage shows it
      // without one.
      if (getInstanceParameterUsed().intValue() == 1)
        hasDefaultValue = true;
      instanceParamIndex = i;
      params[i] = new EventTestParameterValidate("InputInstance", getMessageBundle().getMessage(instanceMessageId,false), getInstance(),"", getDataTypeDisplayString(1), hasDefaultValue?1:0);  
      i++;
    }
    else
    {
       instanceParamIndex = -1;
    }

    if (getOperatorParameterUsed().intValue() != 0)
    {
      boolean hasDefaultValue = false;
      if (getOperatorParameterUsed().intValue() == 1)
        hasDefaultValue = true;
      operatorParamIndex = i;
      // The operator label comes from the common bundle rather than the test's facility, and the
      // operator is always typed as text.
      params[i] = new EventTestParameterValidate("InputOperator", getMessageBundle(true).getMessage("1004",false), getOperator(true),"",getDataTypeDisplayString(1), hasDefaultValue?1:0);
      i++;
    }
    else 
    {
      operatorParamIndex = -1;
    }

    if(getCriticalParameterUsed().intValue() != 0)
    {
      boolean hasDefaultValue = false;
      if (getCriticalParameterUsed().intValue() == 1)
        hasDefaultValue = true;
      criticalThresholdParamIndex = i;
      // The thresholds take the test's own data type, so validateAll applies the integer or float
      // check that matches dataType.
      params[i] = new EventTestParameterValidate("InputCriticalThreshold", getMessageBundle().getMessage(criticalMessageId,false), getCriticalThreshold(),"",getDataTypeDisplayString(), hasDefaultValue?1:0);
      i++;
    }
    else
    {
      criticalThresholdParamIndex = -1;
    }

    if(getWarningParameterUsed().intValue() != 0)
    {
      boolean hasDefaultValue = false;
      if ( getWarningParameterUsed().intValue() == 1)
	hasDefaultValue = true;
      warningThresholdParamIndex = i;
      params[i] = new EventTestParameterValidate("InputWarningThreshold", getMessageBundle().getMessage(warningMessageId,false), getWarningThreshold(),"",getDataTypeDisplayString(), hasDefaultValue?1:0);
      i++;
    }
    else
    {
      warningThresholdParamIndex = -1;
    }


    if(getOccurrencesParameterUsed().intValue() != 0)
    {
        boolean hasDefaultValue = false;
        if (getOccurrencesParameterUsed().intValue() == 1)
  	hasDefaultValue = true;
        numOccurrencesParamIndex = i;
        //Pass false for no cleanup
        params[i] = new EventTestParameterValidate("InputNumOccurrences", getMessageBundle().getMessage(numOccurrencesMessageId,false), getNumOccurrences(false),"",getDataTypeDisplayString(0), hasDefaultValue?1:0);
        i++;
    }
    else 
    {
      numOccurrencesParamIndex = -1;
    }
  }

   // ********************************** extra methods to access array params and get indexes ********************************************

  /**
   * @return  returns the index of the instance parameter
   */
  int getInstanceParamIndex() { return instanceParamIndex; }

  /**
   * @return  returns the index of the critical parameter
   */
  int getCriticalThresholdParamIndex() { return criticalThresholdParamIndex; }

  /**
   * @return  returns the index of the warning parameter
   */
  int getWarningThresholdParamIndex() { return warningThresholdParamIndex; }

  /**
   * @return  returns the index of the NumOccurrences parameter
   */
  int getNumOccurrencesParamIndex() { return numOccurrencesParamIndex; }

  /**
   * @return  returns the index of the Operator parameter
   */
  int getOperatorParamIndex() { return operatorParamIndex; }

  /**
   * @return  returns the number of parameters
   */
  int getNumParams() { return numparam; }

  // ********************************************************************************************************

  /**
   * @return  returns the event test parameters
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
   */
  public EventTestParameterValidate[] getParameterList()
  {
    VxxtTRACE.out("EmdMetricTest.getParameterList");
    return(params);
  }

  /**
   *  sets the event test parameters
   *
   * @param evTestParams Contains the new values for the event test parameters
   */
  public void setParameterList(EventTestParameterValidate[] evTestParams)
  {
    VxxtTRACE.out("EmdMetricTest.setParameterList");
    this.params = evTestParams;
  }

  /**
   * Validates the values of the event test parameters, including the
   * threshold ranges for percentage and float data types.
   *
   * @return object evaluates to an empty or null value if the parameter values are
   * correct, and an error message if they are not.
   * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#validate()
   */
  public Object validate()
  {
    VxxtTRACE.out("EmdMetricTest.validate");
    String tempString=null;

    // CREDENTIALS is removed on every call, even when validation then returns an error.
    super.removeSystemParameter("CREDENTIALS");

    tempString = (String)EmdEventParamValidation.validateAll(params);
    if(tempString != null && !tempString.equals("")){
      return ((Object)tempString);
    }

    // Range checks run only for data types 0 and 2, and only when the usage is exactly 1. A usage
    // of 2 skips them.
    if(dataType.intValue() == 0 || dataType.intValue() == 2){
      if(criticalParamUsed.intValue() == 1){
        tempString = validateRangeParam(getInputCriticalThreshold(), criticalMinimum, criticalMaximum);
        if (tempString != null && !tempString.equals("")) return ((Object)tempString);
      }
      if(warningParamUsed.intValue() == 1){
        tempString = validateRangeParam(getInputWarningThreshold(), warningMinimum, warningMaximum);
        if (tempString != null && !tempString.equals("")) return ((Object)tempString);
      }
    }
    // Success returns either "" or null. It is "" when no range check ran and null when one ran
    // and passed, so callers must treat both as valid.
    return ((Object)tempString);
  }


  /**
   *  validate the range of the given parameter for percentage data type
   *
   * @param      tmpStr  Input string to be converted to double type
   * @param       min    min Double bounds of the range
   * @param       max    max Double bounds or the range
   *
   * @return  Error message if the range not  match
   */
  private String validateRangeParam(String tmpStr, Double min, Double max)
  {
    VxxtTRACE.out("EmdMetricTest.validateRangeParam");
    // Comparison is done in float precision after parsing as Double. For example, with min 0.0,
    // the input "-0.5" returns message 3200 filled with "0.0".
    Double params = new Double(tmpStr);
    if (min != null && params.floatValue() < min.floatValue())
    {
      String [] values = {min.toString()};
      return(MessageFormat.format(getMessageBundle(true).getMessage("3200",false), (Object[])values));
    }
    if (max != null && params.floatValue() > max.floatValue())
    {
      String [] values = {max.toString()};
      return(MessageFormat.format(getMessageBundle(true).getMessage("3201",false), (Object[])values));
    }
    return(null);
  }


  /**
   *  sets the input value for the instance parameter of the test.
   *
   * @param value String value to be set
   *
   */
  public final void setInputInstance(String value)
  {
    if (instanceParamIndex < 0)
      return;
    params[instanceParamIndex].setValue(value);
  }

  /**
   *  gets the input value for the instance parameter
   *
   *
   */
  public final String getInputInstance()
  {
    if (instanceParamIndex < 0)
      return getInstance();
    return (params[instanceParamIndex].getValue());
  }

  /**
   *  sets the input value for the Condition parameter of the test.
   *
   * @param value String value to be set
   *
   */
  public final void setInputOperator(String value)
  {
    if (operatorParamIndex < 0)
      return;
    params[operatorParamIndex].setValue(value);
  }

  /**
   *  gets the input value for the Condition parameter
   *
   *
   */
  public final String getInputOperator()
  {
    // Getters test the usage flag while setters test the index. The two agree only once
    // initParameterList has run.
    if (this.getOperatorParameterUsed().intValue() != 0)
      return (params[operatorParamIndex].getValue());
    else
      return (this.getOperator(true));
  }

  /**
   *  sets the input value for the critical parameter of the test.
   *
   * @param value String value to be set
   *
   */
  public final void setInputCriticalThreshold(String value)
  {
    if (criticalThresholdParamIndex < 0)
      return;
    params[criticalThresholdParamIndex].setValue(value);
  }

  /**
   *  gets the input value for the critical parameter
   *
   *
   */
  public final String getInputCriticalThreshold()
  {
    // Returns null when the critical parameter is unused, and writeExternal then stores that null
    // as the threshold.
    if (this.getCriticalParameterUsed().intValue() != 0)
      return (params[criticalThresholdParamIndex].getValue());
    else
      return null;
  }

  /**
   *  sets the input value for the warning parameter of the test.
   *
   * @param value String value to be set
   *
   */
  public final void setInputWarningThreshold(String value)
  {
    if (warningThresholdParamIndex < 0)
      return;
    params[warningThresholdParamIndex].setValue(value);
  }

  /**
   *  Gets the input value for the warning parameter
   *
   */
  public final String getInputWarningThreshold()
  {
    if (this.getWarningParameterUsed().intValue() != 0)
      return (params[warningThresholdParamIndex].getValue());
    else
      return null;
  }


  /**
   *  sets the input value for the NumOccurrences parameter of the test.
   *
   * @param value String value to be set
   *
   */
  public final void setInputNumOccurrences(String value)
  {
    if (numOccurrencesParamIndex < 0)
      return;
    params[numOccurrencesParamIndex].setValue(value);
  }

  /**
   *  Gets the input value for the NumOccurrences parameter
   *
   */
  public final String getInputNumOccurrences()
  {
    if (this.getOccurrencesParameterUsed().intValue() != 0)
      return (params[numOccurrencesParamIndex].getValue());
    else
    //Without a NumOccurrences parameter, return default value of "1"
      return (new String("1"));
  }

  // Message facilities
  protected Locale m_locale = Locale.getDefault();
  /** Some of the message bundle members - we instantiate these lazily */
 
  /**
   * return the message bundle for test specific messages
   *
   */
  private MessageBundle getMessageBundle()
  {
    return getMessageBundle(false);
  }

  /**
   * creates and returns the message bundle
   *
   * @param      common returns the message bundle for test common messages
   *
   */
  private MessageBundle getMessageBundle(boolean common)
  {
    MessageBundle msg = null;
    // messageBundle is per instance and keyed by messageFacility. commonBundle is static and
    // shared, so it keeps the locale of whichever instance created it first.
    if (!common)
    {
      if (messageBundle == null)
      {
        messageBundle = MessageBundle.getMessageBundle(messageFacility, m_locale);
      }
      msg = messageBundle;
    }
    else
    {
      if (commonBundle == null)
      {
        commonBundle = MessageBundle.getMessageBundle("EmdTests", m_locale);
      }
      msg = commonBundle;
    }
    return(msg);
  }

  /**
   * @return returns the message for a data type
   *
   */
  private String getDataTypeDisplayString()
  {
    return getDataTypeDisplayString(dataType.intValue());
  }

  /**
   * @return returns the message for a given data type (0 = integer, 1 = string, 2 = float)
   *
   */
  private String getDataTypeDisplayString(int returnDataType)
  {
    String text = null;
    switch (returnDataType)
    {
      // These codes map to the same message ids that EmdEventParamValidation compares against.
      // Changing a mapping changes which validation rule applies. For example, 0 gives 3004
      // (integer check), 2 gives 3006 (float check), and 1 or any other code gives 3008 (accepted
      // as is).
      case 0:
        text = getMessageBundle(true).getMessage("3004", false);
        break;
      case 1:
    	text = getMessageBundle(true).getMessage("3008", false);
    break;
      case 2:
        text = getMessageBundle(true).getMessage("3006", false);
        break;
      default:
        text = getMessageBundle(true).getMessage("3008", false);
    }

    return text;
  }


  /**
   * Called before persisting the object to store latest input into encoded param format
   */
  public void writeExternal(ObjectOutput oo) throws IOException
  {
    // Copies the current inputs back into the encoded fields before the superclass writes them, so
    // user edits are stored. The operator is converted from its input form first.
    this.setWarningThreshold(this.getInputWarningThreshold());
    this.setCriticalThreshold(this.getInputCriticalThreshold());
    this.setInstance(this.getInputInstance());
    this.setNumOccurrences(this.getInputNumOccurrences());
    this.setOperator(this.getOperatorFromInput(this.getInputOperator()));

    super.writeExternal(oo);
  }


  public void readExternal(ObjectInput oi) throws IOException,
        ClassNotFoundException
  {
      // Superclass state must be read first. The parameter list is built from it only when it is
      // absent, and then the decoded values are copied into the inputs.
      super.readExternal(oi);
      //Initialize only if the parameter list has not been set up yet
      if (params == null)
    	init(encodeParameters(false));

      this.setInputWarningThreshold(this.getWarningThreshold());
      this.setInputCriticalThreshold(this.getCriticalThreshold());
      this.setInputInstance(this.getInstance());
      this.setInputNumOccurrences(this.getNumOccurrences(false));
      this.setInputOperator(this.getOperator(true));
  }
}
