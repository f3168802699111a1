/*
 * A wizard page that decides which level tuples of a summary manager object stay selected. The
 * choices are all of them, those at or above a row-count minimum, those at or above a
 * percent-of-total minimum, or a list picked by hand in a dialog. On activation the page fetches
 * the tuples from the object when the wizard flags a refresh. Grouped checkboxes, two number
 * fields and a button then record the chosen method, the thresholds and a dirty flag. On
 * validation it checks that the needed threshold was entered, sets each tuple's selected flag by
 * the chosen rule, hands the array back to the object and marks the wizard's recommendations as
 * needing a refresh.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosSMLevelTuplePage
  extends VtoDBDynamicWizardPage
  implements ItemListener, ActionListener, TextListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private ImageBundle imgBundle = null;

  private VbosSummaryManager obj;

  /**
   * Method codes kept in m_selectedMethod. DEFAULT selects every tuple, ROW_COUNT and PCT_OF_TOTAL
   * select by an inclusive threshold, and WHOLE_LIST keeps whatever per-tuple flags the dialog
   * left.
   */
  private static final int DEFAULT = 0;

  private static final int ROW_COUNT = 1;
  private static final int PCT_OF_TOTAL = 2;
  private static final int WHOLE_LIST = 3;

  /**
   * Stays null until the first successful fetch in onSetActive. constructLevelTuples changes its
   * elements in place, and an accepted dialog replaces the whole array.
   */
  private VbosLevelTuple[] m_levelTuples;
  /**
   * Set by any checkbox change, any text change or an accepted dialog edit. validatePage writes
   * the tuples back only while this is true, and onSetActive clears it on each visit.
   */
  private boolean m_levelTuplesSelectionChanged = false;

  private EwtContainer m_dataPanel;

  private LWCheckboxGroup m_contentGroup;

  private LWCheckbox m_defaultChkbox;
  private LWCheckbox m_rowCountChkbox;
  private NumberTextField m_rowCountField;

  private LWCheckbox m_pctOfTotalChkbox;
  private NumberTextField m_percentField;

  private LWCheckbox m_wholeListChkbox;

  private LWButton m_levelsBtn;

  /**
   * Starts at DEFAULT to match the default checkbox, which is created already checked.
   */
  private int m_selectedMethod = 0;

  /**
   * -1 means no number is present; validatePage refuses to leave the page while the active
   * method's threshold is still -1.
   */
  private int m_rowCount = -1;
  private int m_pctOfTotal = -1;

  private VtosSMWizard wizard;

  public VtosSMLevelTuplePage(VbosSummaryManager obj, VtosSMWizard wizard) {
    // The title passed here is empty because getTitle supplies the page title from the message
    // bundle.
    super("", obj);
    this.obj = obj;
    this.wizard = wizard;
  }

  @Override
  public void setObject(VboObject obj) {
    // Only the summary manager reference is replaced; the wizard reference set by the constructor
    // is kept.
    this.obj = VbosSummaryManagerHelper.narrow(obj);
  }

  protected void onCreatePage() {
    System.out.println("VtosSMLevelTuplePage : onCreatePage");
    EwtContainer pagePanel = createTitledPanel();
    createPagePanel(pagePanel);

    // The data panel holds the explanatory text on top and the option grid below it, with a
    // 10-pixel vertical gap between them.
    m_dataPanel = new EwtContainer();

    pagePanel.add(m_dataPanel, BorderLayout.CENTER);
    m_dataPanel.setLayout(new BorderLayout(0, 10));

    String s = m_msgBundle.getMessage("6262", false);
    MultiLineLabel infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), s);
    infoLabel.setPreferredAspectRatio(0.0f);
    infoLabel.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
    m_dataPanel.add(infoLabel, BorderLayout.NORTH);

    EwtContainer mainPanel = createMainContent();
    m_dataPanel.add(mainPanel, BorderLayout.CENTER);

    setHelpBook("master");
    setHelpTopic("vtolap_summary_advisor_wizard_select_level_combinations");
  }

  private VtxConstrainedMLLabel getWrappedText(String text) {
    VtxConstrainedMLLabel wlabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text);
    wlabel.setFullJustification(false);
    wlabel.setMinimumPreferred(true);
    wlabel.setAlignment(1);
    return wlabel;
  }

  protected EwtContainer createMainContent() {
    EwtContainer iPanel = new EwtContainer();

    GridBagLayout gblMainPanel = new GridBagLayout();
    iPanel.setLayout(gblMainPanel);

    // All four checkboxes share one group, so they behave as radio buttons: checking one clears
    // the others and reaches itemStateChanged.
    m_contentGroup = new LWCheckboxGroup();

    m_defaultChkbox =
      new LWCheckbox("", true, m_contentGroup);
    m_defaultChkbox.addItemListener(this);
    m_rowCountChkbox =
      new LWCheckbox("", false, m_contentGroup);
    m_rowCountChkbox.addItemListener(this);

    m_rowCountField = new NumberTextField();
    m_rowCountField.setColumns(5);
    m_rowCountField.addTextListener(this);
    m_rowCountField.setSigned(false);
    // Both number fields start disabled; itemStateChanged enables only the field that belongs to
    // the current method.
    m_rowCountField.setEnabled(false);

    m_pctOfTotalChkbox =
      new LWCheckbox("", false, m_contentGroup);
    m_pctOfTotalChkbox.addItemListener(this);
    m_percentField = new NumberTextField();
    m_percentField.setColumns(5);
    m_percentField.addTextListener(this);
    m_percentField.setSigned(false);
    m_percentField.setEnabled(false);

    m_wholeListChkbox =
      new LWCheckbox("", false, m_contentGroup);
    m_wholeListChkbox.addItemListener(this);

    m_levelsBtn =
      new LWButton(m_msgBundle.getMessage("6267", false));
    m_levelsBtn.addActionListener(this);

    // One constraints object is reused for every cell, and each block overrides only the fields it
    // changes. Anchor, insets and weighty therefore carry over from earlier cells. Checkboxes go
    // in column 0; their labels, and the fields and button on the rows below them, go in column 1.
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.insets = new Insets(5, 5, 0, 0);
    gblMainPanel.setConstraints(m_defaultChkbox, gbc);
    iPanel.add(m_defaultChkbox);

    VtxConstrainedMLLabel wrappedComponent =
      getWrappedText(m_msgBundle.getMessage("6263", false));
    gbc.gridx = 1;
    // Giving the label column all the horizontal weight lets long descriptions take the spare
    // width, while ipadx adds 10 pixels to the label's own width.
    gbc.weightx = 1.0;
    gbc.ipadx = 10;
    gblMainPanel.setConstraints(wrappedComponent, gbc);
    iPanel.add(wrappedComponent);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0;
    gbc.ipadx = 0;
    gblMainPanel.setConstraints(m_rowCountChkbox, gbc);
    iPanel.add(m_rowCountChkbox);

    wrappedComponent =
      getWrappedText(m_msgBundle.getMessage("6264", false));
    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.ipadx = 10;
    gblMainPanel.setConstraints(wrappedComponent, gbc);
    iPanel.add(wrappedComponent);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbc.weightx = 0;
    gbc.ipadx = 0;
    gblMainPanel.setConstraints(m_rowCountField, gbc);
    iPanel.add(m_rowCountField);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.weightx = 0;
    gblMainPanel.setConstraints(m_pctOfTotalChkbox, gbc);
    iPanel.add(m_pctOfTotalChkbox);

    wrappedComponent =
      getWrappedText(m_msgBundle.getMessage("6265", false));
    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.ipadx = 10;
    gblMainPanel.setConstraints(wrappedComponent, gbc);
    iPanel.add(wrappedComponent);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 1;
    gbc.gridy = 4;
    gbc.weightx = 0;
    gbc.ipadx = 0;
    gblMainPanel.setConstraints(m_percentField, gbc);
    iPanel.add(m_percentField);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.weightx = 0;
    gblMainPanel.setConstraints(m_wholeListChkbox, gbc);
    iPanel.add(m_wholeListChkbox);

    wrappedComponent =
      getWrappedText(m_msgBundle.getMessage("6266", false));
    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.ipadx = 10;
    gblMainPanel.setConstraints(wrappedComponent, gbc);
    iPanel.add(wrappedComponent);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 1;
    gbc.gridy = 6;
    gbc.weightx = 0;
    // The last row takes all spare vertical space, so with the NORTHWEST anchor the rows above
    // stay packed at the top.
    gbc.weighty = 1.0;
    gbc.ipadx = 0;
    gbc.insets = new Insets(5, 5, 0, 5);
    gblMainPanel.setConstraints(m_levelsBtn, gbc);
    iPanel.add(m_levelsBtn);

    return iPanel;
  }

  protected ImageBundle getImgBundle() {
    // Created lazily on first use and cached for later calls.
    if (this.imgBundle == null) {
      this.imgBundle =
          new ImageBundle(getImageLoader(), "Vtos");
    }
    return this.imgBundle;
  }


  protected void onSetActive() {
    System.out.println("VtosSMLevelPage: onSetActive... ");
    super.onSetActive();
    // Tuples are fetched only when the wizard asks for a refresh. If the fetch fails,
    // m_levelTuples keeps its earlier value, which is null on the first visit. The flag is cleared
    // only after a successful fetch, so a failed fetch is retried on the next visit.
    if (wizard.levelTupleListRefreshNeeded) {
      // get the level tuple list
      try {
          m_levelTuples = obj.getLevelTuples();
          wizard.levelTupleListRefreshNeeded = false;
      }
      catch (VdbSQLException ex) {
        ex.printStackTrace();
        System.out.println(ex.reason);
        System.out.println(
          "VdbSQLException : failed to get level tuples" +
          ex.getMessage());
        VtosSMDimensionPage.showAlert(getFrame(), "failed to get level tuples",
                  0, 1);
      }
      catch (VdbLostConnectionException ex) {
        ex.printStackTrace();
        System.out.println(ex.reason);
      System.out.println("VdbLostConnectionException : failed to get level tuples"
                       + ex.getMessage());
      VtosSMDimensionPage.showAlert(getFrame(), "failed to get level tuples",
              0, 1);
      }
    }

    System.out.println("level tuples after calling getLevelTuples");
    _printLevelTuples(m_levelTuples);
    // Changes made on earlier visits have already been handled, so only edits made during this
    // visit count toward the write-back.
    m_levelTuplesSelectionChanged = false;
  }

  protected BufferedFrame getFrame() {
    return VtxWindowsUtil.getFrame(getContent());
  }

  protected boolean validatePage() {
    System.out.println("VtosSMLevelPage : validatePage");

    // make sure we have all the data that we need
    if (m_selectedMethod == ROW_COUNT && m_rowCount == -1) {
      VtosSMDimensionPage.showAlert(getFrame(),
                "please specify the row count limitation",
                0, 1);
      return false;
    }
    if (m_selectedMethod == PCT_OF_TOTAL && m_pctOfTotal == -1) {
      VtosSMDimensionPage.showAlert(getFrame(),
                "please specify the limitation of percent of total",
                0, 1);
      return false;
    }

    // With no tuples fetched there is nothing to write back. For WHOLE_LIST the array is sent as
    // the dialog left it, without recomputing flags.
    if (m_levelTuplesSelectionChanged && m_levelTuples != null) {
      // construct the level tuple list to be returned
      if (m_selectedMethod == DEFAULT || m_selectedMethod == ROW_COUNT
              || m_selectedMethod == PCT_OF_TOTAL) {
        constructLevelTuples();
      }
      _printLevelTuples(m_levelTuples);
      obj.setLevelTuples(m_levelTuples);
      m_levelTuplesSelectionChanged = false;
      // Tells the wizard that the recommendations built from the old tuple selection are out of
      // date.
      this.wizard.recommRefreshNeeded = true;
    }
    return super.validatePage();
  }

  /**
   * Callers must ensure m_levelTuples is non-null. For example, with ROW_COUNT and m_rowCount
   * 1000, a tuple with rowCount 1000 or 1500 is selected and one with 999 is deselected. For
   * WHOLE_LIST no branch matches, so the flags are left unchanged.
   */
  private void constructLevelTuples() {
    for (int i = 0; i < m_levelTuples.length; i++) {
      VbosLevelTuple currElm = m_levelTuples[i];
      if (m_selectedMethod == DEFAULT) {
        currElm.selected = true;
      }
      else if (m_selectedMethod == ROW_COUNT) {
        if (currElm.rowCount >= m_rowCount) {
          currElm.selected = true;
        }
        else {
          currElm.selected = false;
        }
      }
      else if (m_selectedMethod == PCT_OF_TOTAL) {
        if (currElm.pctOfTotal >= m_pctOfTotal) {
          currElm.selected = true;
        }
        else {
          currElm.selected = false;
        }
      }
    }
  }

  protected void initializePage() {
    System.out.println("VtosSMLevelPage : initializePage");

  }

  /**
   * Each branch enables only the number field for its method. The button label uses one message
   * for WHOLE_LIST and another for the three threshold methods. validate re-lays out the panel
   * after these changes, and any event counts as a selection change.
   */
  public void itemStateChanged(ItemEvent e) {
    Object source = e.getSource();
    if (source == m_defaultChkbox) {
      m_selectedMethod = DEFAULT;
      m_rowCountField.setEnabled(false);
      m_percentField.setEnabled(false);
      m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
    }
    else if (source == m_rowCountChkbox) {
      m_selectedMethod = ROW_COUNT;
      m_rowCountField.setEnabled(true);
      m_percentField.setEnabled(false);
      m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
    }
    else if (source == m_pctOfTotalChkbox) {
      m_selectedMethod = PCT_OF_TOTAL;
      m_rowCountField.setEnabled(false);
      m_percentField.setEnabled(true);
      m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
    }
    else if (source == m_wholeListChkbox) {
      m_selectedMethod = WHOLE_LIST;
      m_rowCountField.setEnabled(false);
      m_percentField.setEnabled(false);
      m_levelsBtn.setLabel(m_msgBundle.getMessage("6268", false));
    }
    m_dataPanel.validate();
    m_levelTuplesSelectionChanged = true;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_levelsBtn) {
      // pop up a dialog
      boolean selectionMode = true;
      if (m_selectedMethod == WHOLE_LIST) {
        selectionMode = false;
      }
      VtosSMLevelTuplesDialog dialog =
        new VtosSMLevelTuplesDialog(getFrame(), m_levelTuples,
                                  selectionMode, this);
      dialog.setModal(!selectionMode);
      dialog.setResizable(true);
      // The OK state and changes are read right after show(), which blocks until the dialog closes
      // only when it is modal.
      dialog.show();

      if (dialog.isOkPressed()) {
        if (dialog.isLevelTupleSelectionChanged()) {
          m_levelTuplesSelectionChanged = true;
          // The dialog's array replaces the page's own, so later filtering and the write-back in
          // validatePage act on it.
          m_levelTuples = dialog.getLevelTuples();
        }
      }

    }

  }

  /**
   * A field updates its threshold only while its own method is selected; otherwise its value is
   * ignored until it is edited again. intValue truncates, so 12.7 becomes 12, and clearing the
   * field restores -1.
   */
  public void textValueChanged(TextEvent e) {
    if (e.getSource() == m_rowCountField) {
      if (m_selectedMethod == ROW_COUNT) {
        Number rowCount = m_rowCountField.getNumber();
        if (rowCount != null) {
          m_rowCount = rowCount.intValue();
        }
        else {
          m_rowCount = -1;
        }
      }
    }
    else if (e.getSource() == m_percentField) {
      if (m_selectedMethod == PCT_OF_TOTAL) {
        Number pctOfTotal = m_percentField.getNumber();
        if (pctOfTotal != null) {
          m_pctOfTotal = pctOfTotal.intValue();
        }
        else {
          m_pctOfTotal = -1;
        }
      }
    }
    // Any text change in either field marks the selection as changed, even when the threshold was
    // not updated.
    m_levelTuplesSelectionChanged = true;
  }

  public static void _printLevelTuples(VbosLevelTuple[] levelTuples) {
  }

  public String getTitle() {
    return m_msgBundle.getMessage("6258", false);
  }

}
