package oracle.sysman.vtd;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Credentials field.
 */
public class VtdCredentialsField
{
    /**
     * Creates a credentials field.
     * 
     * @param label
     *            label of the field
     * @param options
     *            bit mask of the field options (required, password, primary
     *            focus, service, custom)
     */
    public VtdCredentialsField(String label, int options)
    {
        // Options are bits: 1 required, 2 password, 4 primary focus, 8 service, 32 custom. For
        // example, options 3 gives a required password field.
        m_label = label;
        // Flags are read from m_options only here. The setters change the flags without updating
        // m_options, so the mask can disagree with them afterwards.
        m_options = options;

        // Get the options set
        if (isOptionSet(1)) // required
            m_isrequired = true;
        if (isOptionSet(2)) // password
            m_ispassword = true;
        if (isOptionSet(8)) // service
            m_isservice = true;
        if (isOptionSet(4)) // primary focus
            m_isprimaryfocus = true;
        // Custom has no setter, so only this bit can make a field custom. Uppercase is never taken
        // from options; only setUppercase sets it.
        if (isOptionSet(32)) // custom
            m_isCustom = true;
    }

    /**
     * Determines if the particular option is set
     * 
     * @param option
     *            Code for the option to check for
     */
    private boolean isOptionSet(int option)
    {
        // Any nonzero overlap counts as set. A multi-bit argument is therefore true if any one of
        // its bits is present.
        return ((m_options & option) == 0) ? false : true;
    }

    /**
     * Gets the label.
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Gets the value.
     */
    public String getValue()
    {
        return m_value;
    }

    /**
     * Sets the value.
     */
    public void setValue(String value)
    {
        m_value = value;
    }

    /**
     * Is it a password field?
     */
    public boolean isPassword()
    {
        return m_ispassword;
    }

    /**
     * Sets the password field flag.
     */
    public void setPassword(boolean password)
    {
        m_ispassword = password;
    }

    /**
     * Is the field associated with the service?
     */
    public boolean isService()
    {
        return m_isservice;
    }

    /**
     * Sets the service flag.
     */
    public void setService(boolean service)
    {
        m_isservice = service;
    }

    /**
     * Is this a required field?
     */
    public boolean isRequired()
    {
        return m_isrequired;
    }

    /**
     * Sets the required flag.
     */
    public void setRequired(boolean required)
    {
        m_isrequired = required;
    }

    /**
     * Is this field the primary focus?
     */
    public boolean isPrimaryFocus()
    {
        return m_isprimaryfocus;
    }

    /**
     * Sets the primary focus flag.
     */
    public void setPrimaryFocus(boolean primaryFocus)
    {
        m_isprimaryfocus = primaryFocus;
    }

    /**
     * Is this an uppercase field?
     */
    public boolean isUppercase()
    {
        return m_isuppercase;
    }

    /**
     * Sets the uppercase flag.
     */
    public void setUppercase(boolean uppercase)
    {
        m_isuppercase = uppercase;
    }

    /**
     * Is this a custom field.
     */
    public boolean isCustom()
    {
        return m_isCustom;
    }

    /**
     * Sets the field.
     */
    public void setField(LWTextField field)
    {
        m_field = field;
    }

    /**
     * Gets the field.
     */
    public LWTextField getField()
    {
        return m_field;
    }

    /**
     * Sets the component.
     */
    public void setCustomComponent(LWComponent component)
    {
        m_customComponent = component;
    }

    /**
     * Gets the component.
     */
    public LWComponent getCustomComponent()
    {
        return m_customComponent;
    }

    private String m_label;

    private String m_value;

    private boolean m_ispassword = false;

    private boolean m_isservice = false;

    private boolean m_isrequired = false;

    private boolean m_isprimaryfocus = false;

    private boolean m_isuppercase = false;

    private boolean m_isCustom = false;

    private int m_options = 0;

    private LWTextField m_field;

    private LWComponent m_customComponent = null;

}
