/*
 * Displays a queue's statistics as five read-only text fields on a property page, with a refresh
 * button below them. onCreatePage builds the controls and registers the page as its own component
 * listener, so each time the page is shown the fields are refilled from the queue's getStatistics
 * array. The same refill runs when the refresh button is pressed, and from run when the page is
 * visible. The queue comes from the constructor or setObject and must be set before the page is
 * shown, because every refill calls it directly.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQStatisticsPage extends VtoDBPropertyPage 
                                 implements Runnable, 
                                            ComponentListener,
					    ActionListener
 {
  /**
   * Created lazily by getImgBundle and cached after the first call.
   */
  private ImageBundle m_imgBundle = null;
  private ImageCanvas            image;
  private LWLabel                numStateWaitingLabel;
  private LWTextField            numStateWaitingField;
  private LWLabel                numStateReadyLabel;
  private LWTextField            numStateReadyField;
  private LWLabel                numStateExpiredLabel;
  private LWTextField            numStateExpiredField;
  private LWLabel                totalWaitTimeLabel;
  private LWTextField            totalWaitTimeField;
  private LWLabel                averageWaitTimeLabel;
  private LWTextField            averageWaitTimeField;
  /**
   * Grid for the statistics rows: each label sits in column 0 and its field in column 1, one row
   * per statistic.
   */
  private GridBagLayout          gbl = new GridBagLayout ();

  private PushButton 	m_refreshBtn 	 = null;
 
  private static MessageBundle msgBundle = new MessageBundle("Vtos");
 
  /**
   * Queue whose statistics are shown; read on every refill.
   */
  private VbosQueue obj;

  /**
   * Creates the bundle from the page's image loader on first use and returns the same instance on
   * later calls.
   */
  private ImageBundle getImgBundle ()
   {
    if (m_imgBundle == null) 
     {
      m_imgBundle = new ImageBundle (getImageLoader(), "Vtos");
     }
  
    return m_imgBundle;
   }

  public VtosQStatisticsPage (VbosQueue object)
   {
    // The page title is message 4450, looked up through VtosUtil.
    super (_getMessage ("4450"));

    obj = object;
   }

  /**
   * Narrows the generic object to a queue through the helper, replacing the one given to the
   * constructor.
   */
  public void setObject (VboObject object)
   {
    obj = VbosQueueHelper.narrow (object);
   }

  protected VboObject getObject ()
   {
    return obj;
   }

  protected void onCreatePage ()
   {
    addControls ();
    // The controls are added before the listener is registered, because the componentShown refill
    // writes into the fields that addControls creates.
    addComponentListener (this);
  }

  protected void initializePage ()
   {
    setHelpBook ("master");
    setHelpTopic ("VtosQStatisticsPage");
   }
 
  /**
   * Builds a header label and five label/field rows in a grid that fills the page center, with the
   * refresh button in its own panel along the bottom.
   */
  private void addControls ()
   {
    setLayout (new BorderLayout ());
    EwtContainer tmpContainer = new EwtContainer ();
    tmpContainer.setLayout (gbl);
 
    String tmpStr = _getMessage ("4451");
    // The header uses relative grid position (-1, -1), so it is placed by the layout rather than
    // at a fixed cell, ahead of the explicit rows 1 to 5.
    _addComponent (tmpContainer, new LWLabel (tmpStr),
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    1, 1, -1, -1,
                    new Insets (10,10,0,10), 0, 0,0.0,0.0);

    numStateWaitingLabel = new LWLabel (_getMessage("4452"), 1);
    _addComponent (tmpContainer,
                   numStateWaitingLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1, 0, 1,
                   new java.awt.Insets (10,25,0,10),
                   0, 0, 0.0, 0.0);
    numStateWaitingLabel.setLabelFor (numStateWaitingField);

    // Each field gets weightx 1.0 in its call, so the field column absorbs extra width while the
    // labels keep their preferred size.
    numStateWaitingField = new LWTextField ("", 1);
    _addComponent(tmpContainer,
                   numStateWaitingField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 1,
                   new java.awt.Insets (10,0,0,10),
                   0, 0, 1.0, 0.0);

    numStateReadyLabel = new LWLabel (_getMessage("4453"), 1);
    _addComponent (tmpContainer,
                   numStateReadyLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1, 0, 2,
                   new java.awt.Insets (10,25,0,10),
                   0, 0, 0.0, 0.0);
    numStateReadyLabel.setLabelFor (numStateReadyField);

    numStateReadyField = new LWTextField ("", 1);
    _addComponent(tmpContainer,
                   numStateReadyField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 2,
                   new java.awt.Insets (10,0,0,10),
                   0, 0, 1.0, 0.0);

    numStateExpiredLabel = new LWLabel (_getMessage("4454"), 1);
    _addComponent (tmpContainer,
                   numStateExpiredLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1, 0, 3,
                   new java.awt.Insets (10,25,0,10),
                   0, 0, 0.0, 0.0);
    numStateExpiredLabel.setLabelFor (numStateExpiredField);

    numStateExpiredField = new LWTextField ("", 1);
    _addComponent(tmpContainer,
                   numStateExpiredField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 3,
                   new java.awt.Insets (10,0,0,10),
                   0, 0, 1.0, 0.0);

    totalWaitTimeLabel = new LWLabel (_getMessage("4455"), 1);
    _addComponent (tmpContainer,
                   totalWaitTimeLabel,
                   GridBagConstraints.WEST,
                   GridBagConstraints.NONE,
                   1, 1, 0, 4,
                   new java.awt.Insets (10,25,0,10),
                   0, 0, 0.0, 0.0);
    totalWaitTimeLabel.setLabelFor (totalWaitTimeField);

    totalWaitTimeField = new LWTextField ("", 1);
    _addComponent(tmpContainer,
                   totalWaitTimeField,
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 4,
                   new java.awt.Insets (10,0,0,10),
                   0, 0, 1.0, 0.0);

    averageWaitTimeLabel = new LWLabel (_getMessage("4456"), 1);
    // The last row has weighty 1.0 and a northwest anchor, so spare height collects in this row
    // and the statistics stay at the top of the page.
    _addComponent (tmpContainer,
                   averageWaitTimeLabel,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE,
                   1, 1, 0, 5,
                   new java.awt.Insets (10,25,0,10),
                   0, 0, 0.0, 1.0);
    averageWaitTimeLabel.setLabelFor (averageWaitTimeField);

    averageWaitTimeField = new LWTextField ("", 1);
    _addComponent(tmpContainer,
                   averageWaitTimeField,
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 5,
                   new java.awt.Insets (10,0,0,10),
                   0, 0, 1.0, 1.0);

    // The fields only display values, so the user cannot edit them.
    numStateWaitingField.setEditable (false);
    numStateReadyField.setEditable (false);
    numStateExpiredField.setEditable (false);
    totalWaitTimeField.setEditable (false);
    averageWaitTimeField.setEditable (false);

    EwtContainer buttonPanel = new EwtContainer ();
    buttonPanel.setLayout(new GridBagLayout());
    
    m_refreshBtn = new PushButton(msgBundle.getMessage("4473", false));
    m_refreshBtn.setRightmost(true);
    m_refreshBtn.setLeftmost (true);

    m_refreshBtn.addActionListener (this);

    // weightx 1.0 gives the button's cell the full panel width, and the EAST anchor then pushes
    // the button to the right edge.
    _addComponent(buttonPanel,
                   m_refreshBtn,
                   GridBagConstraints.EAST,
                   GridBagConstraints.NONE,
                   1, 0,
                   0, 0,
                   new java.awt.Insets (5,5,5,5), 0, 0,
                   1.0, 0.0);
    // The button panel goes SOUTH and the statistics grid fills the CENTER of the page's
    // BorderLayout.
    add(buttonPanel, BorderLayout.SOUTH);
    add(tmpContainer, BorderLayout.CENTER);
   }

  /**
   * Refills all five fields from a single getStatistics call; entries 0 to 4 go to the fields in
   * grid rows 1 to 5, so the array must hold at least five entries.
   */
  protected void _populateStatistics ()
   {
    try
     {
      String [] stats = obj.getStatistics ();
      numStateWaitingField.setText (stats [0]);
      numStateReadyField.setText (stats [1]);
      numStateExpiredField.setText (stats [2]);
      totalWaitTimeField.setText (stats[3]); 
      averageWaitTimeField.setText (stats[4]); 
     }
    catch (VboInitFailureException ee)
     {
      // On a failed lookup the error is traced and printed, and the fields keep whatever text they
      // showed before.
      VxxtTRACE.out  ("Exception: VtosQStatisticsPage.initializePage: " + ee.getMessage ());
      ee.printStackTrace ();
     }
  }

  /**
   * Refills only while the page is visible, so a run on a hidden page does no queue lookup.
   */
  public void run ()
   {
    if (this.isVisible())
     {
      _populateStatistics ();
     }
   }

  public void componentResized (ComponentEvent componentEvent) {}
  public void componentMoved (ComponentEvent componentEvent) {}
  public void componentHidden (ComponentEvent componentEvent) {}

  public void componentShown (ComponentEvent componentEvent)
    {
      Object source = componentEvent.getSource ();
      // Only the page's own show events trigger a refill.
      if (source == this)
      _populateStatistics ();
    }

  private static final String _getMessage(String rscName)
   {
    return VtosUtil.getMessage(rscName);
   }    
    
  /**
   * Passes the layout values straight to VtosUtil.addComponent in the order gridwidth, gridheight,
   * gridx, gridy, so a call with 1, 1, 0, 2 places a one-cell component in column 0, row 2.
   */
  private static final void _addComponent(Container container,
                                         Component aComp,
                                         int anchor,
                                         int fill,
                                         int gridwidth,
                                         int gridheight,
                                         int gridx,
                                         int gridy,
                                         Insets insets,
                                         int ipadx, 
                                         int ipady,
                                         double weightx,
                                         double weighty)
  {
    VtosUtil.addComponent (container, aComp, anchor, fill, 
                        gridwidth, gridheight, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

  }
  /**
   * Re-reads the statistics from the queue without rebuilding the controls.
   */
  private void onRefresh ()
   {
    _populateStatistics ();
   }

   /**
    * Only the refresh button is handled; events from other sources are ignored.
    */
   public void actionPerformed(ActionEvent evt) {
     if(evt.getSource() == m_refreshBtn) {
       onRefresh();
       return;
     }
   }
 }
