package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

/**
 * This is a container to show objects (or names) in two lists that you can
 * swap between with the button and double click to add and remove between
 * the two lists
 */
public class VtoSelectionComponent extends EwtContainer
	implements ActionListener
{
	
  /*================ V A R I A B L E S ================*/

  protected VtxGBPanel sourcePanel;
  protected VtxGBPanel destinationPanel;
  private VtxGBPanel buttonsPanel;

  protected PushButton addButton;
  protected PushButton removeButton;
  
  // Filled through setSource and setDestination
  protected VtoDataSelectionInterface source;
  protected VtoDataSelectionInterface destination;
  
  private LWLabel m_destinationLabel;
  private LWLabel m_sourceLabel;

  private final VxxqGenericQueue m_listenerQueue = new VxxqGenericQueue();

  /*================ C O N S T R U C T O R S ================*/

  public VtoSelectionComponent(ImageLoader emDbImageLoader)
  {
    super();
    sourcePanel = new VtxGBPanel();
    destinationPanel = new VtxGBPanel();
		
    createControls();
  }

  /*================ A C C E S S O R S ================*/

  public void addButtonListeners(ActionListener listener)
  {
    // Double-click listeners go only to lists already set; a list set later by setSource or
    // setDestination will not get this listener.
    m_listenerQueue.enqueue(listener);
    addButton.addActionListener(listener);
    removeButton.addActionListener(listener);
    if(source != null)
    {
      source.addDoubleClickListener(listener);
    }
    if(destination != null)
    {
      destination.addDoubleClickListener(listener);
    }
  }

  /**
   * Both setSource and setDestination must have run first, or the casts yield null and setEnabled
   * throws NullPointerException.
   */
  public void setEnabled(boolean enabled)
  {
    addButton.setEnabled(enabled);
    removeButton.setEnabled(enabled);
    
    ((Component) destination).setEnabled(enabled);
    ((Component) source).setEnabled(enabled);
  }
  
  /*================ M E T H O D S ================*/

  public void setDestination(VtoDataSelectionInterface destination)
  {
    this.destination = destination;
    // The label starts with fixed text until setDestinationLabel replaces it.
    m_destinationLabel = new LWLabel("xxxxxxxxx");
    destinationPanel.add(m_destinationLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 40, 0, 0);
    // The list takes weight 1.0 in both directions so it absorbs spare space while the label row
    // stays at its natural size.
    destinationPanel.add((Component)destination, 0, 1, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);

    // This component handles its own double clicks so actionPerformed can move the selection.
    this.destination.addDoubleClickListener(this);
    m_listenerQueue.enqueue(this);
  }
  
  public VtoDataSelectionInterface getDestination()
  {
    return destination;
  }

  /**
   * Each call adds another label and list to sourcePanel; it does not replace an earlier pair.
   */
  public void setSource(VtoDataSelectionInterface source)
  {
    this.source = source;

    m_sourceLabel = new LWLabel("");
    sourcePanel.add(m_sourceLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    sourcePanel.add((Component)source, 0, 1, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0);

    this.source.addDoubleClickListener(this);
    m_listenerQueue.enqueue(this);
  }
  
  public VtoDataSelectionInterface getSource()
  {
    return source;
  }
  
  /**
   * Needs setDestination first, since that is where m_destinationLabel is created.
   */
  public void setDestinationLabel(String label)
  {
    m_destinationLabel.setText(label);
    m_destinationLabel.setLabelFor(destinationPanel);
    validate();
  }
  
  /**
   * Needs setSource first, since that is where m_sourceLabel is created.
   */
  public void setSourceLabel(String label)
  {
    m_sourceLabel.setText(label);
    m_sourceLabel.setLabelFor(sourcePanel);
    validate();
  }
	
  /*================ O V E R R I D E S ================*/

  // ------ ACTION LISTENER BEHAVIOR ------

  public void actionPerformed(ActionEvent event)
  {
    // Requires both lists to be set. Matching is by identity, and the add branch is tested before
    // the remove branch.
    Object sourceComp = event.getSource();
		
    // The add button or a double click in the source list moves the
    // selection to the destination; the remove button or a double click
    // in the destination list moves it back to the source
    if((sourceComp == addButton) || 
	(sourceComp == source.getDoubleClickedComponent()))
    {
      destination.dataSelected(source.getSelectedData());
    }
    else if((sourceComp == removeButton) || 
	    (sourceComp == destination.getDoubleClickedComponent()))
    {
      source.dataSelected(destination.getSelectedData());
    }
  }

  // ------ END ACTION BEHAVIOR -----

  public void setImage(Image dbImage)
  {
    // Both lists must be set; they share the same image.
    source.setImage(dbImage);
    destination.setImage(dbImage);
  }
  
  public void setGroupImage(Image groupImage)
  {
    source.setGroupImage(groupImage);
    destination.setGroupImage(groupImage);
  }

  public VtxGBPanel getInnerPanel()
  {
    // A new panel is built on each call, and the three existing panels are added to it. RELATIVE
    // places them left to right in the order added: destination, buttons, source. A height of 0
    // (REMAINDER) lets each one span all rows.
    VtxGBPanel panel = new VtxGBPanel();

    panel.add(destinationPanel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0,
        GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
    // The button column gets zero weights, so only the two lists grow.
    panel.add(buttonsPanel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0,
        0, GridBagConstraints.WEST, 0.0, 0.0, 0, 10, 0, 0);
    panel.add(sourcePanel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0,
        GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
    return panel;
  }

  // Creates the controls and puts the pieces in the proper place
  private void createControls()
  {
    // buttonsPanel is created here and must exist before it is added as "middle".
    layoutButtonPanel();
		
    setLayout(new VtcxSelectionLayout());

    // Destination sits on the left and source on the right, so "add" moves data right to left.
    add("left", destinationPanel);
    add("middle", buttonsPanel);
    add("right", sourcePanel);
    validate();
  }

  // creates the buttons panels
  private void layoutButtonPanel()
  {
    Image icon = null;
    ImageStrip iconStrip = null;

    buttonsPanel = new VtxGBPanel();

    ImageBundle image_bundle = new ImageBundle("Vtx");
    
    icon = image_bundle.getImage("1006");
    iconStrip = new ImageStrip(icon, 16);
    addButton = new PushButton(iconStrip);
    // msgFile is static, so it is initialized at class load, before this constructor-time call.
    addButton.setLabel(msgFile.getMessage("7505", false));
    // Caller listeners are attached later through addButtonListeners; this one drives the actual
    // move.
    addButton.addActionListener(this);
    
    icon = image_bundle.getImage("1007");
    iconStrip = new ImageStrip(icon, 16);
    removeButton = new PushButton(iconStrip);
    removeButton.setLabel(msgFile.getMessage("7506", false));
    removeButton.addActionListener(this);

    buttonsPanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 5));
    
    // Add the first set of buttons
    buttonsPanel.add(addButton, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER, 0, 0, 0, 0, 0, 5);
    // RELATIVE on y stacks the remove button directly below the add button.
    buttonsPanel.add(removeButton, 0, GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
			GridBagConstraints.CENTER, 0, 0, 0, 0, 0, 5);
  }

  /*================ M E M B E R   V A R I A B L E S ================*/

  // string group consts
  private static final MessageBundle msgFile = new MessageBundle("Vtc");
}
