/*
 * Abstract wizard page that lays itself out with an image on the left and a title, introduction
 * text and content panel on the right, and sets the dialog title each time it is shown. Subclasses
 * supply the introduction as two parallel Vectors, one of Strings and one of GridBagConstraints,
 * which DisplayIntroText pairs up by index. The dialog title comes either from the standard title
 * or from getWizardTitle, depending on isAutoTitle. The m_noStepTitle flag picks which message
 * pattern getWizardTitle uses.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoWizardPage;

public abstract class VtosSdoWizardPage extends VtoWizardPage implements WizardValidateListener, ComponentListener, ItemListener
{

 
  public VtosSdoWizardPage(String title, VboObject object)
  {
    super(title, object);
  }

  /**
   * Runs on every display of the page, so the dialog title follows the current page rather than
   * the page shown before it.
   */
  protected void onShow()
  {
    super.onShow();
    if( isAutoTitle() )
      setStandardTitle();
    else
      setWizardTitle();	
  }
 
  /**
   * Lays out the image on the left and the title, introduction text and
   * page panel on the right; returns the page panel.
   */
  protected EwtContainer createPagePanel(Image img)
  {
    // The returned pagePanel is the innermost container, which the caller fills with page-specific
    // controls; the 20-pixel horizontal gap separates the image column from the right side.
    EwtContainer imagePanel = createImagePanel(img);
	BorderLayout mainBd = null;
    EwtContainer right = new EwtContainer(new BorderLayout());
    right.add(createTitledPanel(), BorderLayout.NORTH);
    
	EwtContainer rightBot = new EwtContainer(new BorderLayout());
    right.add(rightBot, BorderLayout.CENTER);
    
    rightBot.add(DisplayIntroText(), BorderLayout.NORTH);

	EwtContainer pagePanel = new EwtContainer(new BorderLayout());
	rightBot.add(pagePanel, BorderLayout.CENTER);

    EwtContainer contPanel = (EwtContainer)getContent();
    BorderLayout contLayout;
    (contLayout = new BorderLayout()).setHgap(20);
    contPanel.setLayout(contLayout);
    contPanel.add(imagePanel, BorderLayout.WEST);
    contPanel.add(right, BorderLayout.CENTER);
    return pagePanel;
  }

  /**
   * Returns a fresh object on each call, so callers may change it freely; REMAINDER ends the row
   * after each label so labels stack vertically, and weightx 1.0 with HORIZONTAL fill stretches
   * them to the full width.
   */
  protected GridBagConstraints GetDefaultIntroTextConstraints()
  {
	GridBagConstraints con = new GridBagConstraints();
	con.anchor = con.NORTHWEST;
	con.fill = con.HORIZONTAL;
	con.gridheight = 1;
	con.gridwidth = GridBagConstraints.REMAINDER;
	con.weightx = 1.0;
	con.insets = new java.awt.Insets(0, 0, 0, 0);
    return con;
  }

  /**
   * Return Vector of Strings for introduction message. Must be implemented
   * by derived classes.
   */
  public abstract Vector getIntroText();

  /**
   * Return Vector of text constraints for the introduction message
   * Must be implemented by derived classes.
   */
  public abstract Vector getIntroTextConstraints();

  /**
   * this process adds introduction message to the page
   */
  protected EwtContainer DisplayIntroText()
  {
  	  EwtContainer r = new EwtContainer();

	  GridBagLayout gbl = new GridBagLayout();
	  r.setLayout(gbl);
	  
	  // get strings and constraints
     Vector Words = getIntroText();
     Vector Cons = getIntroTextConstraints();

      GridBagConstraints gridbag;
      String s;

	  // add all text into panel, each with its own constraints
      int count = Words.size();
      // Cons must hold at least as many elements as Words, or elementAt throws; an empty Words
      // Vector yields an empty panel.
      for (int i=0; i<count; i++) {
          s = (String) Words.elementAt(i);
          gridbag = (GridBagConstraints) Cons.elementAt(i);
	      MultiLineLabel m = new MultiLineLabel(WordWrapper.getTextWrapper(), s);
          m.setFullJustification(true);
          m.setAlignment(1);
          gbl.setConstraints(m, gridbag);
          r.add(m);
      }
      return r;
  }


  public String getWizardTitle()
  {
    String title;
	// Message 5003 gets two inserts (dialog title, page title); message 5000 gets a third, the
	// step text, in the middle position.
	if (m_noStepTitle)
	{
      Object inserts[] = {getWizard().getDialogTitle(), getTitle() };
      title = VtosSdoMessage.getMessage("5003", inserts);
	}
	else
	{
      Object inserts[] = {getWizard().getDialogTitle(), getFixedPageNofM(), getTitle() };
      title = VtosSdoMessage.getMessage("5000", inserts);
	}
    return title;
  }

  /**
   * Returns an empty string unless a subclass overrides it, so by default the middle insert of
   * message 5000 is blank.
   */
  protected String getFixedPageNofM()
  {
    return "";
  } 

  public boolean isNoStepTitle()
  {
    return m_noStepTitle;
  }
  
  public void setNoStepTitle(boolean b)
  {
    m_noStepTitle = b;
  }

  public void setWizardTitle()
  {
    getWizard().getWizDialog().setTitle(getWizardTitle());
  }  

  public void setObject(VboObject vboobject)
  {
   }
  

  /**
   * False by default, so getWizardTitle uses message 5000 until setNoStepTitle(true) is called.
   */
  private boolean m_noStepTitle = false;

}
