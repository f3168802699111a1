package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * EventTestParameterValidate - a parameter of an event test as the console edits it: its
 * identifier, label, default and value, description and data type, whether it is required,
 * and how it is entered -- as text, or chosen among items.
 */
public class EventTestParameterValidate implements EventTestParameter
{
  /** The value is typed in (the console's parameter grid's type 1: 0 is a cell not edited). */
  public static final int INPUT_TEXT = 1;
  /** The value is chosen among the choice items (the grid's type 2). */
  public static final int INPUT_CHOICE = 2;

  private String m_id;
  private String m_displayName;
  private String m_defaultValue;
  private String m_value;
  private String m_description;
  private String m_dataType;
  private int m_required;
  private int m_inputType = INPUT_TEXT;
  private String[] m_choiceItems;

  /**
   * @param defaultValue the value the parameter has until it is set
   * @param dataType the label of the data type of the value
   */
  public EventTestParameterValidate(String id, String displayName, String defaultValue,
                                    String description, String dataType)
  {
    this(id, displayName, defaultValue, description, dataType, 0);
  }

  /**
   * @param required 1 when a value must be given
   */
  public EventTestParameterValidate(String id, String displayName, String defaultValue,
                                    String description, String dataType, int required)
  {
    m_id = id;
    m_displayName = displayName;
    m_defaultValue = (defaultValue == null) ? "" : defaultValue;
    m_value = m_defaultValue;
    m_description = description;
    m_dataType = dataType;
    m_required = required;
  }

  public String getID()
  {
    return m_id;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = (value == null) ? "" : value;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public boolean isRequired()
  {
    return m_required == 1;
  }

  public int getInputType()
  {
    return m_inputType;
  }

  public String[] getChoiceItems()
  {
    return m_choiceItems;
  }

  /**
   * Has the value chosen among the items.
   */
  public void setChoiceItems(String[] items)
  {
    m_choiceItems = items;
    m_inputType = (items == null) ? INPUT_TEXT : INPUT_CHOICE;
  }
}
