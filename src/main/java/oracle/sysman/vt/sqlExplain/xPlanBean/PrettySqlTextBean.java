package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Pretty print SQL with highlighting information, using the
 * (non-wrapping) CodeEditor.
 */
public class PrettySqlTextBean
        extends CodeEditor
        implements FormattedTextListener, StepSelectionListener
{
  //---------------------------------------------------
  // Public Interface
  //---------------------------------------------------

  public PrettySqlTextBean()
  {
    this("");
  }


  public PrettySqlTextBean(String sqlWithTokens)
  {
    super(sqlWithTokens, SQL.getLanguage());

    setTextStyleMap(TextStyleMap.getDefault());      // Make sure we have one.
    // Read-only for the user; the shown text changes only through setText calls such as the one in
    // formattedText.
    setEditable(false);
    setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));

    // Set accessible name, if one is available
    String message = s_msgBundle.getMessage("3800");
    // When the bundle has no message for the key, the default accessible name is left unchanged.
    if (message != null)
    {
      getAccessibleContext().setAccessibleName(message);
    }
  }

  /**
   * To implement FormattedTextListener's only method. We use this to update
   * the SQL text from an out of band source.
   *
   * @param sqe the event carrying the new text
   */
  public void formattedText(FormattedTextEvent sqe)
  {
    // Replaces the whole text; nothing from the previous statement is kept.
    setText(sqe.getText());
  }

  public void stepSelected(StepSelectionEvent sse)
  {
    // Not currently processing these.
  }

  // Message bundle used to access messages.
  private static MessageBundle s_msgBundle =
          MessageBundle.getMessageBundle("VtSqlExplain");

}
