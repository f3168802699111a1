/*
 * Wizard page that lists the materialized views dependent on the chosen fact tables in a
 * RetentionTable and lets the user tick the ones to keep. createComponents builds a summary label
 * over the table and a row of two buttons, and registers the page for the table's property events
 * and the buttons' actions. The _loadMViews flag is set at construction, on restart and when the
 * _factTables property changes; the next componentShown then reloads views and sizes from the
 * wizard. validatePage hands the ticked views back to the wizard as its retention list.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;

public class RetentionPage
  extends SummaryAdvisorWizardPage
  implements ActionListener
{
  public static final String PROPERTY_RETENTION_PERCENT = "_smuisawRetentionPercent";


  public RetentionPage(SummaryAdvisorWizard wizard)
  {
    super(wizard);
    // Starts true so the first showing of the page loads the wizard's views into the table.
    _loadMViews = true;
  }


  /**
   * Reloads the table only when _loadMViews is set and clears the flag afterwards, so returning to
   * the page keeps the user's ticks.
   */
  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);

    SummaryAdvisorWizard saw = getSummaryAdvisorWizard();
    Hashtable mviewSizes = saw.__getMaterializedViewSizes();
    SMUIMaterializedView[] mViews = saw.__getDependentMaterializedViews();

    if (_loadMViews)
    {
      // Views are set before sizes because setMaterializedViews drops the sizes, and
      // setMaterializedViewSizes builds one size string for each row that is already loaded; the
      // reverse order would show no sizes.
      _table.setMaterializedViews(saw.__getDependentMaterializedViews());
      _table.setMaterializedViewSizes(mviewSizes);
      _loadMViews = false;
      // The summary text is rewritten only when the wizard has sizes; without them the label keeps
      // its earlier text. Argument 0 of the pattern is the view count and argument 1 is the total
      // size formatted by SizeUtils.
      if (mviewSizes != null)
      {
        _summariesLabel.setText(
          MessageFormat.format(
            _summariesString,
            new Object[] 
            {
              new Integer(mViews.length),
              SizeUtils.getPresentableSize(saw.__getTotalMaterializedViewSize(), this) }));
        // The content is validated afterwards so the layout accounts for the new label text.
        _summariesLabel.setTextWrapper(WordWrapper.getTextWrapper());
        getContent().validate();
      }
    }
  }

  /**
   * Handles two properties itself and passes every other property to the superclass.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    String property = event.getPropertyName();

    // New fact tables mark the table for reload on the next showing and disable the SQL button
    // until a row is highlighted again.
    if (property == "_factTables")
    {
      _loadMViews = true;
      // _sqlButton is null until createComponents runs, and this event can arrive before that.
      if (_sqlButton != null)
      {
        _sqlButton.setEnabled(false);
      }
    }
    else if (property == RetentionTable.PROPERTY_SELECTED_MATERIALIZED_VIEW)
    {
      // RetentionTable fires this when its highlighted row changes; a null new value means no row
      // is highlighted.
      _sqlButton.setEnabled(event.getNewValue() != null);
    }
    else
    {
      super.propertyChange(event);
    }
  }


  /**************************************
   * ActionListener implementation        *
   **************************************/


  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();

    // Asks the wizard to show the subquery of the highlighted view; does nothing when no row is
    // highlighted.
    if (source == _sqlButton)
    {
      SMUIMaterializedView selectedViews =
        _table.getSelectedMaterializedView();

      if (selectedViews != null)
      {
        getSummaryAdvisorWizard().__showSubquery(selectedViews);
      }
    }
    else if (source == _selectButton)
    {
      // _selectAll records the last bulk action, not the actual ticks. Example: on the first click
      // it is false, so every row is ticked, the label becomes the deselect text and the flag
      // becomes true; the next click clears every row. Single ticks made between clicks do not
      // change what the next click does.
      _table.toggleRetained(!_selectAll);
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

      // Revalidates so the layout picks up the width of the button's new label.
      _parent.validate();
    }
  }


  /*************************************************************
   * SummaryAdvisorWizardPage implementation                    *
   *************************************************************/


  public void restart()
  {
    // Empties the table (a null array also drops the sizes) and marks it for reload on the next
    // showing; the null check covers a restart before createComponents has built the table.
    if (_table != null)
    {
      _table.setMaterializedViews(null);
    }

    _loadMViews = true;
  }


  /*************************************
   * RBLocale implementation           *
   *************************************/


  public void updateLocale(Locale prevLocale, Locale newLocale)
  {
    super.updateLocale(prevLocale, newLocale);

    _updateMessages(prevLocale);
  }

  /**
   * Builds and wires the page's components; _parent is kept so actionPerformed can revalidate
   * after relabelling the select button.
   */
  protected void createComponents(Container parent)
  {
    _parent = parent;

    _summariesLabel = new MultiLineLabel();
    _summariesLabel.setAlignment(Label.CENTER);
    _summariesLabel.setTextWrapper(WordWrapper.getTextWrapper());
    _summariesLabel.setPreferredAspectRatio(0.0f);

    _table = new RetentionTable(this);

    TableScrollBox tableBox = new TableScrollBox(_table, 0, 0);
    // Uses the summary label as the accessible label of the table's scroll box.
    AccessibleUtils.setLabeledBy(tableBox, _summariesLabel);

    _selectButton = new LWButton();
    _sqlButton = new LWButton();
    // Stays disabled until the table reports a highlighted row.
    _sqlButton.setEnabled(false);

    parent.setLayout(new BorderLayout());
    parent.add(BorderLayout.NORTH, _summariesLabel);

    EwtContainer pnlMain = new EwtContainer(new GridBagLayout());
    // The table fills its grid cell in both directions, and its Insets put 15 pixels between the
    // summary label and the table.
    addComponent
      (pnlMain, tableBox, GridBagConstraints.WEST,
       GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(15, 0, 0, 0), 0, 0, 1.0,
       1.0);

    // A left-aligned flow with no gaps keeps the two buttons side by side at the panel's left
    // edge.
    LWContainer buttonPanel = new LWContainer(new FlowLayout(FlowLayout.LEFT, 0, 0));
    buttonPanel.add(_selectButton);
    buttonPanel.add(_sqlButton);

    // With no fill, the button panel keeps its preferred size below the table.
    addComponent
      (pnlMain, buttonPanel, GridBagConstraints.WEST,
       GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0,0,0,0), 0, 0, 1.0,
       0.0);

    parent.add(BorderLayout.CENTER, pnlMain);

    // Listeners are added only once every component exists.
    _table.addPropertyChangeListener(this);
    _sqlButton.addActionListener(this);
    _selectButton.addActionListener(this);

    // Sets the initial button labels and loads the summary pattern that componentShown later
    // formats.
    _updateMessages(getParent().getLocale());
  }


  /*******************
   * overrides               *
   *******************/

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
  
  protected String getHelpTopic() 
    { return _HELP_TOPIC; }
  
  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  /**
   * Stores the ticked views in the wizard before the superclass check runs, so the list is saved
   * even when validation fails.
   */
  protected boolean validatePage()
  {
    getSummaryAdvisorWizard().__setRetentionList(_table.getRetainedMaterializedViews());
    if (!super.validatePage())
    {
      return false;
    }
    else
    {
      return true;
    }
  }


  /*******************
   * Implementation        *
   *******************/


  ///////////////////////////////////////////////////////////////////////////
  //                                                                       //
  // The following methods reset the text of the page's components.  They  //
  // are called on an as-needed basis.                                     //
  //                                                                       //
  ///////////////////////////////////////////////////////////////////////////


  private void _updateMessages(Locale locale)
  {
    // Null checks let this run from updateLocale before the components exist; the select label
    // follows _selectAll so the button keeps its current meaning after a locale change.
    if (_selectButton != null)
    {
      _selectButton.setLabel(getMessage(_selectAll ? _DESELECT_KEY : _SELECT_KEY));
    }

    if (_sqlButton != null)
    {
      _sqlButton.setLabel(getMessage(_SHOW_KEY));
    }

    // Only the pattern is stored here; componentShown formats it into the label.
    _summariesString = getMessage(_SUMMARIES_KEY);
  }


  ///////////////////////////////
  //        instance state     //
  ///////////////////////////////


  private String _summariesString;


  ///////////////////////////////
  //        sub-components     //
  ///////////////////////////////


  private MultiLineLabel _summariesLabel;

  /**
   * Source of the highlighted-row events this page listens for.
   */
  private RetentionTable _table;

  // this flag indicates that a new set of fact tables has been chosen and
  // as a result, new materialized views must be loaded into the table
  private boolean _loadMViews;

  private LWButton _selectButton;
  private LWButton _sqlButton;

  /**************************
   *        constants       *
   **************************/


  private static final String _TITLE_KEY = "RETENTION_TITLE";

  private static final String _CAPTION_KEY = "RETENTION_TEXT";

  private static final String _SHOW_KEY = "RETENTION_SHOW_SQL";
  
  private static final String _SELECT_KEY = "SELECT_ALL";

  private static final String _DESELECT_KEY = "DESELECT_ALL";

  private static final String _SUMMARIES_KEY = "STORAGE_SUMMARIES";
  
  private static final String _HELP_TOPIC = "Summary_Advisor_Wizard:_Summary_Retention";

  // _selectAll indicates whether to toggle clicking the all button to select
  // all or deselect all
  private boolean _selectAll = false;
  /**
   * Container given to createComponents; revalidated after the select button is relabelled.
   */
  private Container _parent;


}
