/*
 * Implements a bounded event test whose user-editable settings (an instance name, warning and
 * alert thresholds and an occurrence count) live in a compact array of parameter descriptors. The
 * constructor copies the definition into inherited fields and marks a null threshold or count as
 * unused. It then builds the task name and lays out the array, with one slot for each used setting
 * in a fixed order. Getters and setters find a setting's slot from the same used flags, and the
 * getters return fixed defaults for unused settings. Serialization copies the array's strings back
 * into the typed fields before encoding, and reading pushes the decoded values back into the
 * array.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMBoundedEventTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for bounded event tests
 */

public abstract class VtcetBoundedEventTest extends EMBoundedEventTest implements EventTestParameterDescriptor {
    // Number of parameters used by the test:
    protected int numparam;
    // Parameter descriptors
    private EventTestParameterValidate[] params;

    protected MessageBundle messageBundle = null;
    protected static MessageBundle commonBundle = null;

    /**
     * Threshold limits arrive as primitives and are boxed into Double objects. A null alert
     * threshold, warning threshold or occurrence count switches that setting off, so it gets no
     * slot in the parameter array.
     */
    public VtcetBoundedEventTest(String targetType, String cartridgeId,
                String eventId, int classId, int resourceId, int dataType,
                int comparator, int frequency, Object alertThreshold,
                double alertMinimum, double alertMaximum, Object warningThreshold,
                double warningMinimum, double warningMaximum, Integer numOccurences,
                int instanceSelectFlag, String messageFacility, String instanceMessageId,
                String alertMessageId, String warningMessageId, String numOccurencesMessageId,
                boolean allowWildcardInstanceSelect, boolean allowProxyDGLocation) {
        super();
        this.targetType = targetType;
        this.cartridgeId = cartridgeId;
        this.eventId = eventId;
        this.classId = classId;
        this.resourceId = resourceId;
        this.dataType = dataType;
        this.comparator = comparator;
        this.frequency = frequency;
        this.alertThreshold = alertThreshold;
        this.alertMinimum = new Double(alertMinimum);
        this.alertMaximum = new Double(alertMaximum);
        this.warningThreshold = warningThreshold;
        this.warningMinimum = new Double(warningMinimum);
        this.warningMaximum = new Double(warningMaximum);
        this.numOccurences = numOccurences;
        this.instanceSelectFlag = instanceSelectFlag;
        this.messageFacility = messageFacility;
        this.instanceMessageId = instanceMessageId;
        this.allowWildcardInstanceSelect = allowWildcardInstanceSelect;
        this.allowProxyDGLocation = allowProxyDGLocation;
        this.warningMessageId = warningMessageId;
        this.alertMessageId = alertMessageId;
        this.numOccurencesMessageId = numOccurencesMessageId;

        // These checks must come before initParameterList, which sizes and fills the array from
        // the used flags.
        if (this.warningThreshold == null)
            warningUsed = false;

        if (this.alertThreshold == null)
            alertUsed = false;

        if (this.numOccurences == null)
            numOccurencesUsed = false;

        // A missing message id falls back to a key in the shared common bundle. The matching
        // common flag then makes initParameterList read the label from that bundle instead of the
        // facility bundle.
        if (this.warningMessageId == null) {
            warningMessageCommon = true;
            this.warningMessageId = "3078"; // Warning Threshold
        }

        if (this.alertMessageId == null) {
            alertMessageCommon = true;
            this.alertMessageId = "3077"; // Alert Threshold
        }

        if (this.numOccurencesMessageId == null) {
            numOccurencesMessageCommon = true;
            this.numOccurencesMessageId = "3076"; // Notify on the Occurrence
        }
        // An invalid task name is only printed; construction goes on and the parameter list is
        // still built.
        try {
            setTaskName(new TaskName("oracle",
                    getTargetTypeFromId(this.targetType), this.cartridgeId,
                    this.eventId));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }

        // "store" the parameter information in the parms array:
        initParameterList();
    }

    /**
     * Counts the used settings first, then fills slots in the order instance, warning, alert,
     * occurrences, so slot numbers match getParameterIndex. For example, with no instance
     * selection, both thresholds set and no occurrence count, numparam is 2, the warning sits in
     * slot 0 and the alert in slot 1.
     */
    private void initParameterList() {
        VxxtTRACE
                .out("VtcetBoundedEventTest.initParameterList");

        // First count the number of parms
        numparam = 0;

        if (instanceSelectFlag != 0)
            numparam++;
        if (warningUsed)
            numparam++;
        if (alertUsed)
            numparam++;
        if (numOccurencesUsed)
            numparam++;
        // When no setting is used, params stays null and getParameterList returns null.
        if (numparam == 0)
            return;

        params = new EventTestParameterValidate[numparam];

        int x = 0;

        // Place the parms in the parm array:
        if (instanceSelectFlag != 0) {
            // Instance <name>, the default value is ""
            params[x] = new EventTestParameterValidate("Instance",
                    getMessageBundle().getMessage(instanceMessageId, false), "",
                    "" /* The display format rules are not supported yet */,
                    getDataTypeDisplayString());
            x++;
        }

        // Each threshold's default is the string form of the constructor value. Its label comes
        // from the common bundle or the facility bundle, as the common flag chooses.
        if (warningUsed) {
            params[x] = new EventTestParameterValidate("WarningThreshold",
                    getMessageBundle(warningMessageCommon).getMessage (
                       warningMessageId,false),
                     warningThreshold.toString(),
                     "", // The display format rules are not supported yet
                     getDataTypeDisplayString());
            x++;
        }

        if (alertUsed) {
            params[x] = new EventTestParameterValidate("AlertThreshold",
                    getMessageBundle(alertMessageCommon).getMessage(alertMessageId,false),
                    alertThreshold.toString(),
                    "", // The display format rules are not supported yet
                    getDataTypeDisplayString());
            x++;
        }

        // The occurrence count is always described with data type 0, whatever dataType the test
        // uses.
        if (numOccurencesUsed) {
            params[x] = new EventTestParameterValidate("NumOccurences",
                    getMessageBundle(numOccurencesMessageCommon).getMessage(numOccurencesMessageId,false),
                     numOccurences.toString(),
                     "", // The display format rules are not supported yet
                     getDataTypeDisplayString(0));
            x++;
        }
    }

    /** Returns the array of EventTestParameterValidate objects.
     *
     * @return
     *      Array of EventTestParameterValidate objects
     */
    public EventTestParameterValidate[] getParameterList() {
        VxxtTRACE
                .out("VtcetBoundedEventTest.getParameterList");
        return params;
    }

    /** Sets the array of EventTestParameterValidate objects.
     *
     * @param params
     *      Array of EventTestParameterValidate objects
     */
    public void setParameterList(EventTestParameterValidate[] params) {
        VxxtTRACE
                .out("VtcetBoundedEventTest.setParameterList");
        this.params = params;
    }

    /**
     * Validates parameters
     *
     * @return
     *      Validation result (null if successful)
     */
    public Object validate() {
        VxxtTRACE
                .out("VtcetBoundedEventTest.validate");

        // Hands the current array, which is null when no setting is used, to
        // VtcetEventParamValidation for every check.
        return VtcetEventParamValidation.validateAll(params);
    }

    // Checks that an integer value lies within the given range.
    private String validateRangeParam (Object value, Object minimum, Object maximum) {
    // Only tests with dataType 0 are range checked, and the three values are cast to Integer, so
    // any other object type throws ClassCastException. The method returns null when the value is
    // in range or the test is not of type 0. For example, value 12 with limits 1 and 10 yields the
    // non-null message.
    if (dataType == 0) {
      if ((((Integer)value).intValue () < ((Integer)minimum).intValue()) ||
          (((Integer)value).intValue () > ((Integer)maximum).intValue()))
          return new String ("need message for range validation error!!!");
    }
    return null;
    }

    // Public get/set parameters methods

    public final void setInstance(String instance) {
        // getParameterIndex(0) is always 0, so this writes the first slot and relies on params
        // having been built.
        params[getParameterIndex(0)].setValue(instance);
    }

    /**
     * Without instance selection, "-1" is returned and the array is not read.
     */
    public final String getInstance() {
        if (instanceSelectFlag != 0)
            return params[getParameterIndex(0)].getValue();
        else
            return "-1";
    }

    /**
     * Wraps the single instance value in a one-element array.
     */
    public final String[] getInstances() {
        String[] instancearray = new String[1];
        instancearray[0] = getInstance();
        return instancearray;
    }

    /**
     * Setters find their slot through getParameterIndex and do not check the used flag themselves.
     */
    public final void setWarningThreshold(String WarningThreshold) {
        VxxtTRACE
                .out("VtcetBoundedEventTest.setWarningThreshold = " + WarningThreshold);
        params[getParameterIndex(1)].setValue(WarningThreshold);
    }

    /**
     * An unused threshold reads as "NA" and the array is not touched.
     */
    public final String getWarningThreshold() {
        if (warningUsed)
            return params[getParameterIndex(1)].getValue();
        else
            return new String ("NA");
    }

    public final void setAlertThreshold(String alertThreshold) {
        VxxtTRACE
                .out("VtcetBoundedEventTest.setAlertThreshold = " + alertThreshold);
        params[getParameterIndex(2)].setValue(alertThreshold);
    }

    public final String getAlertThreshold() {
        if (alertUsed)
            return params[getParameterIndex(2)].getValue();
        else
            return new String ("NA");
    }

    public final void setNumOccurences(String NumOccurences) {
        VxxtTRACE
                .out("VtcetBoundedEventTest.setNumOccurences = " + NumOccurences);
        params[getParameterIndex(3)].setValue(NumOccurences);
    }

    /**
     * Without an occurrence count, the getter reports "1".
     */
    public final String getNumOccurences() {
        if (numOccurencesUsed)
            return params[getParameterIndex(3)].getValue();
        else
            return new String ("1");
    }

    // Internal methods

    protected Locale m_locale = Locale.getDefault();

    private MessageBundle getMessageBundle () {
    return getMessageBundle(false);
    }
    /**
     * Both bundles are built lazily on first request. The per-object bundle uses messageFacility.
     * The common one uses facility "VtceTests", is static and is shared by every instance, so it
     * keeps the locale of whichever object created it first. m_locale is set by a field
     * initializer, so it already holds a value when the constructor reaches this method.
     */
    private MessageBundle getMessageBundle (boolean commonBundle) {
        MessageBundle msBundle = null;
        if (!commonBundle) {
        if (messageBundle == null)
                messageBundle =
                     new MessageBundle(messageFacility,
                             m_locale);
        msBundle = messageBundle;
        }
        else
        {
          if (VtcetBoundedEventTest.commonBundle == null)
                VtcetBoundedEventTest.commonBundle =
                     new MessageBundle("VtceTests",
                             m_locale);

          msBundle = VtcetBoundedEventTest.commonBundle;
        }

        return msBundle;
    }

    private String getDataTypeDisplayString() {
        return getDataTypeDisplayString(dataType);
    }

    /**
     * Any datatype other than 0 gets the same key as 1, and the label always comes from the common
     * bundle.
     */
    private String getDataTypeDisplayString(int datatype) {
        String mid = "3008"; // double
        switch (datatype) {
        case 0:
            mid = "3004"; // Integer
            break;
        case 1:
            mid = "3008"; // Double
            break;
        }
        return getMessageBundle(true).getMessage (mid, false);
    }

    /**
     * Maps a logical setting number (0 instance, 1 warning, 2 alert, 3 occurrences) to its compact
     * slot by counting the used settings before it. For example, with instance selection on,
     * warning unused and alert used, setting 3 lands at 1 + 0 + 1 = 2.
     */
    private int getParameterIndex(int parm) {
        int idx = 0;

        if (parm > 0) {
            if (instanceSelectFlag != 0)
                idx++;

            if (parm > 1) {
                if (warningUsed)
                    idx++;

                if (parm > 2) {
                    if (alertUsed)
                        idx++;
                }
            }
        }
        return idx;
    }

    /**
     * Enables internal test object storage that can be used for serializing the
     * exact test definition.
     *
     * @param objectOutput
     *      Internal test object storage
     */
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Important: Store internal parameter values before encoding:
        getInstances();
        // Converts the edited strings back into typed values with stringToObject before encoding,
        // so the written parameters reflect the array rather than the constructor values. The
        // occurrence count is always parsed as type 0 and cast to Integer.
        if (warningUsed)
            warningThreshold = stringToObject(warningUsed, dataType, getWarningThreshold());
        if (alertUsed)
            alertThreshold = stringToObject(alertUsed, dataType, getAlertThreshold());
        if (numOccurencesUsed)
            numOccurences = (Integer)stringToObject(numOccurencesUsed, 0, getNumOccurences());

        // Writes the result of encodeParameters(true) as a single object, which readExternal casts
        // back to a String array.
        objectOutput.writeObject(encodeParameters(true));

    }

    /** Enables internal test object storage that can be used for deserializing the
     * exact test definition.
     *
     * @param objectInput
     *      Internal test object storage
     */
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        // decodeParameters runs before the copies below, which move instances[0] and the typed
        // threshold fields into the array as strings. This relies on the constructor having built
        // the array with the same used flags.
        String[] parms = null;
        parms = (String[])objectInput.readObject();
        decodeParameters(parms);
        if (instanceSelectFlag != 0)
            setInstance(instances[0]);
        if (warningUsed)
            setWarningThreshold(warningThreshold.toString());
        if (alertUsed)
            setAlertThreshold(alertThreshold.toString());
        if (numOccurencesUsed)
            setNumOccurences(numOccurences.toString());
    }

}
