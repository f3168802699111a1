/*
 * A dialog for choosing how a linear fit result is displayed: line only, line with extrapolation,
 * or extrapolation plus an annotation text. Three checkboxes in one group act as radio buttons and
 * map to two flags, and the text area is enabled only after the annotation box fires an event. The
 * constructor shows the dialog itself. On OK it validates the text and stores the flags and text,
 * which callers read through the getters and canContinue once it closes.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpCustomizeAnnotationDialog extends VtdOKDialog
  implements VtdOKDialogListener, ItemListener
{
  LWTextArea m_annotTextArea;
  LWCheckbox m_resultAnnotation;
  LWCheckbox m_resultExtrapolation;
  LWCheckbox m_resultLine;

  VtpLinearFit m_linearFit;
  BufferedFrame m_parent;
  boolean m_isShowExtend;
  boolean m_isShowAnnotation;
  String m_annText;
  public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit lFit)
  {
    // Starts from the fit's current display flags and annotation template.
    this(parent, lFit, lFit.isShowExtend(), lFit.isShowAnnotation(), lFit.getAnnotationTextTemplate());

  }

  public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit lFit,
      boolean isShowExtend, boolean isShowAnnotation, String annText)
  {
    super(parent, true, null);
    initialize();
    Vtd.TRACE("VtpCustomizeAnnotationDialog.<init>");
    setMinSize(375, 300);
    m_linearFit = lFit;
    m_parent = parent;
    m_isShowExtend = isShowExtend;
    m_isShowAnnotation = isShowAnnotation;
    m_annText = annText;
    // The fields must be set before initControls, which reads them to pick the initial checkbox
    // and text.
    initControls();
    setFocusComponent(m_annotTextArea);
    setListener(this);
    setTitle(VtpStr.getMessage("6340"));
    setVisible(true);
  }

  public void initControls()
  {
    // margins
    VtdGridPanel gridPanel = new VtdGridPanel(5, 1, 5, 5);
    gridPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
    LWCheckboxGroup resultGroup = new LWCheckboxGroup();

    // ---------------------------- row 1 -------------------------------//
    m_resultAnnotation = new LWCheckbox(VtpStr.getMessage("6452"), resultGroup, false);
    gridPanel.addComp(m_resultAnnotation, 1);

    // ---------------------------- row 2 -------------------------------//
    EwtComponent comp1 = new EwtComponent();
    comp1.setLayout(new BorderLayout());
    // margins
    comp1.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
    // INPUT ANNOTATION
    m_annotTextArea = new LWTextArea("", 3, 20);
    comp1.add(new ScrollBox(m_annotTextArea, 0, 0));
    gridPanel.addComp(comp1, 1);

    // ---------------------------- row 3 -------------------------------//
    EwtComponent comp2 = new EwtComponent();
    comp2.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
    comp2.setLayout(new FlowLayout(FlowLayout.LEFT));

    VtpAnalysisClassDetailsPage.ConstrainedMLLabel annotationLabel = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(
        WordWrapper.getTextWrapper(), VtpStr.getMessage("6348"));
    comp2.add(annotationLabel);
    gridPanel.addComp(comp2, 1);
    AccessibleUtils.setLabeledBy(m_annotTextArea, annotationLabel);
    
    // ---------------------------- row 4 -------------------------------//
    m_resultExtrapolation = new LWCheckbox(VtpStr.getMessage("6453"), resultGroup, false);
    gridPanel.addComp(m_resultExtrapolation);

    // ---------------------------- row 5 -------------------------------//
    m_resultLine = new LWCheckbox(VtpStr.getMessage("6454"), resultGroup, false);
    gridPanel.addComp(m_resultLine);

    // center
    m_centerPanel.setLayout(new BorderLayout());
    // extra spacing
    m_centerPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    m_centerPanel.add("Center", gridPanel);

    // --------------------------listeners-----------------------------//
    m_resultLine.addItemListener(this);
    m_resultExtrapolation.addItemListener(this);
    m_resultAnnotation.addItemListener(this);
    // ---------------------------initial state-------------------------//
    m_annotTextArea.setEnabled(false);
    // Flags map to options: neither set selects line only, extend alone selects extrapolation, and
    // both select annotation. Annotation without extend matches no branch and leaves every
    // checkbox unchecked.
    if (!m_isShowExtend && !m_isShowAnnotation)
    {
      m_resultLine.setState(true);
    }
    else if (m_isShowExtend && !m_isShowAnnotation)
    {
      m_resultExtrapolation.setState(true);
    }
    else if (m_isShowExtend && m_isShowAnnotation)
    {
      m_resultAnnotation.setState(true);
      m_annotTextArea.setEnabled(true);
    }
    // The text is filled in even while the area stays disabled, so switching to the annotation
    // option shows the existing text.
    m_annotTextArea.setText(m_annText);
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);

  }

  public void itemStateChanged(ItemEvent e)
  {
    // Any item event from the annotation box enables the text area, whether it is a select or a
    // deselect; events from the other two boxes disable it.
    if (e.getSource() == m_resultAnnotation)
    {
      m_annotTextArea.setEnabled(true);
    }
    else
    {
      m_annotTextArea.setEnabled(false);
    }
  }
  
  public String getAnnotationText() { return m_annText; }  
  public boolean getShowExtend(){return m_isShowExtend;}
  public boolean getShowAnnotation(){return m_isShowAnnotation;}
  public void okDialogDone(boolean ok, VtdOKDialog dialog)
  {
  }
 
  /**
   * Set only after the OK path passes validation; it is false after a cancel.
   */
  private boolean m_canContinue = false;
  public boolean canContinue()
  {
    return m_canContinue;
  }
  
  
  protected void doEndDialog(boolean ok)
  {
    if (ok)
    {
     m_annText=m_annotTextArea.getText(); 
     // An empty text keeps the dialog open with a warning, even when the annotation option is not
     // chosen, because the text is read on every OK.
     if (m_annText.length()==0)
      {
        Vtd.MessageBox(m_parent,VtpStr.formatMessage("0062"),
          Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);  
        return;
      }
      // Texts over 100 characters need confirmation; Cancel keeps the dialog open for editing.
      if(m_annText.length()>100)
      {
        if(Vtd.MessageBox(m_parent,VtpStr.formatMessage("0063"),
          Vtd.MBOK | Vtd.MBCANCEL | Vtd.EXCLAMATIONICON)==VtdMessageBox.CANCEL)
        {   
          return;
        }
      }
      // The flags follow whichever checkbox is checked; with none checked they keep their
      // constructor values.
      m_canContinue = true;
      if (m_resultLine.getState())
      {
        m_isShowExtend=false;
        m_isShowAnnotation=false;
      }
      else if (m_resultExtrapolation.getState())
      {
        m_isShowExtend=true;
        m_isShowAnnotation=false;
      }
      else if (m_resultAnnotation.getState())
      {
        m_isShowExtend=true;
        m_isShowAnnotation=true;
      }
    }
    else
    {
      // Cancel clears the text, so getAnnotationText returns null after a canceled dialog.
      m_annText=null;
      m_canContinue = false;
    }
    // Reached only on cancel or after validation passes; the early returns above skip dispose, so
    // the dialog stays up.
    dispose();
  }
  

}
