/*
 * Acts as a wizard page that lists the wizard's recommendations in one RecommendationTable, with a
 * select-all toggle, a show-SQL button and a space label. The table reports changes as property
 * events: "_accepted" records whether any accepted recommendation creates a view and refreshes the
 * space; "_selected" enables the SQL button; and "_smuisawRecommendations" refills the table. The
 * space label is shown only when the wizard has materialized view sizes, and it totals the
 * wizard's size adjusted by accepted creates and drops. validatePage stores the accepted
 * recommendations in the wizard. createComponents must run before events arrive, since several
 * handlers use its widgets.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;

public class RecommendationsPage extends SummaryAdvisorWizardPage
  implements ActionListener
{
  public RecommendationsPage(SummaryAdvisorWizard sdw)
  {
    super(sdw);
  }
  /**
   * The label is made visible before _updateSpace, because _updateSpace returns early while the
   * label is hidden.
   */
  public void componentShown(ComponentEvent ce)
  {
    super.componentShown(ce);

    if (getSummaryAdvisorWizard().__getMaterializedViewSizes() == null)
      _spaceLabel.setVisible(false);
    else
    {
      _spaceLabel.setVisible(true);

      _updateSpace();
    }
    getContent().validate();
  }
  public void propertyChange(PropertyChangeEvent event)
  {
    String propertyName = event.getPropertyName();
    // After a refill the SQL button is switched off until a new "_selected" event enables it.
    if (propertyName == "_smuisawRecommendations")
    {
      _updateRecommendations();

      if (_sqlButton != null)
        _sqlButton.setEnabled(false);
    }
    else if (propertyName == "_accepted")
    {
      getSummaryAdvisorWizard().__setCreateAccepted(_containsCreate((Recommendation[])event.getNewValue()));
      _updateSpace();
    }
    else if (propertyName == "_selected")
    {
      // Relies on createComponents having created _sqlButton.
      _sqlButton.setEnabled(event.getNewValue() != null);
    }
    else
      super.propertyChange(event);
  }
  /**
   * Any source other than _sqlButton is treated as the select toggle, the only other registered
   * button.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == _sqlButton)
    {
      Recommendation rec = _table.getSelectedRecommendation();
      if (rec != null)
        getSummaryAdvisorWizard().__showSubquery(rec.materializedView);
    }
    else
    {
      // _selectAll true means the button offers "deselect". A click then clears every row,
      // relabels the button "select all" and sets the flag false; the next click does the reverse.
      _table.toggleAccepted(!_selectAll);
      if (_selectAll)
      {
        _selectButton.setLabel(getMessage(_SELECT_KEY));
        _selectAll = false;
      }
      else
      {
        _selectButton.setLabel(getMessage(_DESELECT_KEY));
        _selectAll = true;
      }
      // Re-lays out the page because the new label can change the button's width.
      _parent.validate();

    }
  }
  public void restart() {
  }
  public void updateLocale(Locale newLocale, Locale oldLocale) {
    super.updateLocale(newLocale, oldLocale);
    _updateMessages(newLocale);
  }
  /**
   * Row 0 holds the table across three columns and takes all extra space. Row 1 holds the select
   * button, SQL button and space label, and the label's weightx of 1 pushes it to the east edge.
   * Reusing cs is fine because GridBagLayout keeps a clone of the constraints for each add.
   */
  protected void createComponents(Container c)
  {
    _parent = c;

    _table      = new RecommendationTable(this);
    TableScrollBox tableSB = new TableScrollBox(_table,
                                           ScrollPane.SCROLLBARS_AS_NEEDED, ScrollPane.SCROLLBARS_AS_NEEDED);
    _spaceLabel = new LWLabel();
    _selectButton  = new LWButton();
    _sqlButton  = new LWButton();
    _sqlButton.setEnabled(false);

    c.setLayout(new GridBagLayout());
    GridBagConstraints cs = new GridBagConstraints();
    cs.gridx      = 0;
    cs.gridy      = 0;
    cs.gridwidth  = 3;
    cs.weightx    = 1;
    cs.weighty    = 1;
    cs.fill       = GridBagConstraints.BOTH;

    c.add(tableSB, cs);

    cs.gridx      = 0;
    cs.gridy      = 1;
    cs.gridwidth  = 1;
    cs.weightx    = 0;
    cs.weighty    = 0;
    cs.fill       = GridBagConstraints.NONE;
    cs.anchor     = GridBagConstraints.WEST;
    // These insets carry over to every row-1 component; only the label's right inset is reset to
    // 0.
    cs.insets.top = 10;
    cs.insets.right = 5;
    c.add(_selectButton, cs);


    cs.gridx      = 1;
    c.add(_sqlButton, cs);

    cs.gridx      = 2;
    cs.weightx    = 1;
    cs.anchor     = GridBagConstraints.EAST;
    cs.insets.right = 0;
    c.add(_spaceLabel, cs);

    // updates
    _updateRecommendations();

    // add listeners
    _table.addPropertyChangeListener(this);
    _sqlButton.addActionListener(this);
    _selectButton.addActionListener(this);

    // hide the space label until pref space is set
    _spaceLabel.setVisible(false);

    // Sets the initial button labels and the space pattern from the parent's locale.
    _updateMessages(getParent().getLocale());
  }
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
  protected String getHelpTopic()
  {
      return _HELP_TOPIC;
  }
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }
  /**
   * Stores the accepted recommendations in the wizard only when the superclass check passes.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;
    getSummaryAdvisorWizard().__setAcceptedRecommendations(_table.getAcceptedRecommendations());
    return true;
  }

  /**
   * Returns false for null, and true at the first recommendation whose action is ACTION_CREATE.
   */
  private boolean _containsCreate(Recommendation[] arr)
  {
    if (arr == null)
      return false;
    for (int i=0;i<arr.length;i++)
      if (arr[i].action == Recommendation.ACTION_CREATE)
        return true;
    return false;
  }

  /**
   * Caches the space pattern used later by _updateSpace. The select label follows _selectAll so
   * that it always names the next action.
   */
  private void _updateMessages(Locale old)
  {
    if (_spaceLabel != null)
      _spaceString = getMessage(_SPACE_KEY);

    if (_selectButton != null)
     _selectButton.setLabel(getMessage(_selectAll ? _DESELECT_KEY : _SELECT_KEY));

    if (_sqlButton != null)
      _sqlButton.setLabel(getMessage(_SHOW_KEY));
  }
  /**
   * Starts from the wizard's total size, adds the storage of accepted creates and subtracts that
   * of accepted drops; other actions are ignored. For example, a total of 1000, a create of 200
   * and a drop of 50 give 1150.
   */
  private void _updateSpace()
  {
    // nothing to adjust if no preferred space
    if ((_spaceLabel == null) || !_spaceLabel.isVisible())
      return;
    long size = getSummaryAdvisorWizard().__getTotalMaterializedViewSize();
    Recommendation[] arr = _table.getAcceptedRecommendations();
    if (arr != null)
    {
      for (int i=0;i<arr.length;i++)
      {
        Recommendation rec = arr[i];
        if (rec.action == Recommendation.ACTION_CREATE)
          size += rec.storage;
        else if (rec.action == Recommendation.ACTION_DROP)
          size -= rec.storage;
      }
    }

    // Fills the cached pattern with the presentable size as argument 0.
    _spaceLabel.setText(MessageFormat.format(_spaceString, new Object[] { SizeUtils.getPresentableSize(size, this) }));
    getContent().validate();
  }
  /**
   * Does nothing until createComponents has built the table.
   */
  private void _updateRecommendations()
  {
    if (_table != null)
    {
      Recommendation[] recommendations =
              getSummaryAdvisorWizard().__getRecommendations();
      _table.setRecommendations(recommendations);
    }
  }

  private RecommendationTable  _table;
  private LWLabel     _spaceLabel;
  private String      _spaceString;
  private LWButton    _selectButton;
  private LWButton    _sqlButton;
  /**
   * Starts true, so the button first reads "deselect all".
   */
  private boolean     _selectAll = true;
  private Container   _parent;

  private static final String _TITLE_KEY            = "RECOMMENDATIONS_TITLE";
  private static final String _CAPTION_KEY          = "RECOMMENDATIONS_TEXT";
  private static final String _SPACE_KEY            = "RECOMMENDATIONS_SPACE";
  private static final String _SHOW_KEY             = "RECOMMENDATIONS_SHOW";
  private static final String _SELECT_KEY           = "SELECT_ALL";
  private static final String _DESELECT_KEY           = "DESELECT_ALL";
  private static final String _HELP_TOPIC           = "Summary_Advisor_Wizard:" +
                                                   "_Recommendations";
}
