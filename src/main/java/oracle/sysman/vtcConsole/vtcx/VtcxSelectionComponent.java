package oracle.sysman.vtcConsole.vtcx;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

/**
 * This component has a source and a destination, and an add and remove button.
 * The layout is as follows: the buttons are always in the middle of the
 * component, and the source/destination components will have the same width.
 * The distribution follows the m_isSourceOnRight flag.
 */
public class VtcxSelectionComponent extends EwtContainer implements ActionListener
{
    /**
     * Each side panel stacks a label above its data component. Both are filled only by setSource
     * and setDestination.
     */
    protected VtxGBPanel      sourcePanel;
    protected VtxGBPanel      destinationPanel;
    /**
     * Panel holding the add and remove buttons
     */
    private VtxGBPanel      buttonsPanel;
    protected PushButton addButton;
    protected PushButton removeButton;

    /**
     * Both stay null until setSource and setDestination are called. setEnabled and actionPerformed
     * use them without a null check, so set both first.
     */
    protected VtcxDataSelectionInterface      source;
    protected VtcxDataSelectionInterface      destination;
    private LWLabel              m_destinationLabel;
    private LWLabel              m_sourceLabel;

    /**
     * When true, the destination goes on the left and the source on the right. The two button
     * images also swap on this flag.
     */
    private boolean              m_isSourceOnRight;
    /**
     * VECTOR OF KEY LISTENERS BOUND TO THE APPLET/FRAME
     */
    private Vector               m_buttonListeners    = null;
    /**
     * Receives every listener attached to the buttons or the data components, including this
     * component itself.
     */
    private final VxxqGenericQueue m_listenerQueue     = new VxxqGenericQueue();
    private static final MessageBundle msgFile  = new MessageBundle("Vtc");


    /*
     * Constructor for <code>VtcxSelectionComponent</code>
     * @param imgLoader image loader; not used by this component
     */
    public VtcxSelectionComponent(ImageLoader  imgLoader)
    {
        // Defaults to the source on the right.
        this(imgLoader, true);

    }

    /**
     * Constructor
     */
    public VtcxSelectionComponent(ImageLoader imgLoader, boolean isSourceOnRight)
    {
        // Must be set before createControls, which reads it to choose the sides and the button
        // images.
        m_isSourceOnRight = isSourceOnRight;
        sourcePanel = new VtxGBPanel();
        destinationPanel = new VtxGBPanel();
        createControls();
    }


    /**
     * Adds the listener to both buttons and to double-clicks on whichever data components are
     * already set. A source or destination set later does not get this listener.
     */
    public void addButtonListeners(ActionListener listener)
    {
        //add the button listener to the add, remove buttons and the
        //two list items.

        m_listenerQueue.enqueue(listener);
        addButton.addActionListener(listener);
        removeButton.addActionListener(listener);
        if ( source != null )
            source.addDoubleClickListener(listener);
        if ( destination != null )
            destination.addDoubleClickListener(listener);

    }

    /**
     * Component notification: the component has been added. In this method, we
     * find the object that is going to process the events, and add shortcuts
     * for the add/remove buttons
     */
    public void addNotify()
    {
        super.addNotify();

        // Shortcut keys go to the enclosing window. Inside a Frame they go to the nearest
        // enclosing Applet instead. If none is found, processor is null and no shortcuts are
        // registered.
        Component processor = WindowUtils.getWindow(this);
        if (processor instanceof Frame)
        {
            // Inside a frame: look for an enclosing applet to receive the
            // key events
            Component applet = getParent();
            while (applet != null && !(applet instanceof Applet))
                applet = applet.getParent();
            processor = applet;
        }
        if (processor != null)
        {
            // Keyboard shortcuts have the same effect as clicking with the mouse
            m_buttonListeners = new Vector();
            //save for later
            m_buttonListeners.addElement(processor);
            // Three key codes fire addButton and three fire removeButton. Each press works like a
            // mouse click on that button.
            m_buttonListeners.addElement(new ButtonKeyListener(43, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(KeyEvent.VK_EQUALS, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(KeyEvent.VK_MINUS, removeButton));
            m_buttonListeners.addElement(new ButtonKeyListener(189, removeButton));
            m_buttonListeners.addElement(new ButtonKeyListener(KeyEvent.VK_ADD, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(KeyEvent.VK_SUBTRACT, removeButton));
            // Starts at 1 to skip the processor stored at index 0.
            for (int i = 1; i < m_buttonListeners.size(); i++)
                processor.addKeyListener((ButtonKeyListener) m_buttonListeners.elementAt(i));
        }
    } // addNotify

    public void removeNotify()
    {
        super.removeNotify();
        // Null when addNotify found no processor, or when listeners were already removed. In
        // either case nothing is done.
        if (m_buttonListeners != null)
        {
            // Listeners come off the same component they were added to, even if the hierarchy has
            // changed since.
            Component processor = (Component) m_buttonListeners.elementAt(0);
            for (int i = 1; i < m_buttonListeners.size(); i++)
                processor.removeKeyListener((ButtonKeyListener) m_buttonListeners.elementAt(i));
            m_buttonListeners = null;
        }
    } // removeNotify



    /**
     * Does not call super.setEnabled. Only the two buttons and the two data components change
     * state, and both source and destination must already be set.
     */
    public void setEnabled(boolean enabled)
    {
        addButton.setEnabled(enabled);
        removeButton.setEnabled(enabled);
        ((Component)destination).setEnabled(enabled);
        ((Component)source).setEnabled(enabled);
    }

    /*
    * Set the destination for this VtcxSelectionComponent. This method adds
    * the object below its label in the destination panel.
    *
    * @param comp an object that implements VtcxDataSelectionInterface.
    */
    public void setDestination(VtcxDataSelectionInterface comp)
    {
        // comp must be non-null and also a Component. Calling this again adds another label and
        // component into the same grid cells and registers this as a listener again.
        destination = comp;

        m_destinationLabel = new LWLabel("");
        m_destinationLabel.setLabelFor( comp.getAccessibleComponent());

        // Row 0 holds the label at its natural size. Row 1 holds the component, which takes all
        // spare space through weights of 1.0.
        destinationPanel.add(m_destinationLabel, 0,0,1,1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,0.0, 0,0,0,0);
        destinationPanel.add((Component)comp,0,1,1,1,GridBagConstraints.BOTH, GridBagConstraints.CENTER,1.0,1.0,0,0,0,0);

        destination.addDoubleClickListener(this);
        m_listenerQueue.enqueue(this);
    }

    public VtcxDataSelectionInterface getDestination()
    {
        return destination;
    }

    public void setSource(VtcxDataSelectionInterface comp)
    {
        source = comp;
        m_sourceLabel = new LWLabel("");
        m_sourceLabel.setLabelFor( comp.getAccessibleComponent());
        sourcePanel.add(m_sourceLabel, 0,0,1,1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,0.0, 0,0,0,0);
        sourcePanel.add((Component)comp,0,1,1,1,GridBagConstraints.BOTH, GridBagConstraints.CENTER,1.0,1.0,0,0,0,0);

        source.addDoubleClickListener(this);
        m_listenerQueue.enqueue(this);
    }

    public VtcxDataSelectionInterface getSource()
    {
        return source;
    }

    /**
     * Valid only after setDestination, which creates the label. validate re-lays out for the new
     * label text.
     */
    public void setDestinationLabel(String label)
    {
        m_destinationLabel.setText(label);
        validate();
    }

    public LWLabel getDestinationLabel()
    {
        return m_destinationLabel;
    }

    /**
     * Valid only after setSource, which creates the label.
     */
    public void setSourceLabel(String label)
    {
        m_sourceLabel.setText(label);
        validate();
    }

    public LWLabel getSourceLabel()
    {
        return m_sourceLabel;
    }

    /**
     * implmentation of ActionListener interface
     *
     * @param e event
     */
    public void actionPerformed(ActionEvent e)
    {
        // This local shadows the field, so the field is reached as this.source.
        Object source = e.getSource();

        // A double-click on a data component counts as a button press. The selected data moves to
        // the other side, and focus returns to the side it came from.
        if (source == addButton ||
            source == this.source.getDoubleClickedComponent())
        {
            //double click should work the same way
            //as a button click
            destination.dataSelected(this.source.getSelectedData());
            ((Component)this.source).requestFocus();
        }
        else if (source == removeButton ||
                 source == destination.getDoubleClickedComponent())
        {
            //double click should work the same way
            //as a button click
            this.source.dataSelected(destination.getSelectedData());
            ((Component)this.destination).requestFocus();
        }
    }

    private void createControls()
    {
        // Set up buttons
        layoutButtonPanel();

        // Select default layout manager
        setLayout( new VtcxSelectionLayout());
        // The names must match the ones VtcxSelectionLayout recognizes: "left", "middle" and
        // "right".
        if ( m_isSourceOnRight )
        {
            add("left", destinationPanel);
            add("middle", buttonsPanel);
            add("right", sourcePanel);
        }
        else
        {
            add("right", destinationPanel);
            add("middle", buttonsPanel);
            add("left", sourcePanel);
        }
        validate();
    }

    /*
     * Create the panel holding the add and remove buttons
     */
    private void layoutButtonPanel()
    {
        buttonsPanel = new VtxGBPanel();
        Image upImage = null;

        ImageBundle imageBundle = new ImageBundle("Vtx");
        // Both buttons use the same two images, swapped according to m_isSourceOnRight.
        upImage = imageBundle.getImage(m_isSourceOnRight ? "1006" : "1007");
        ImageStrip addStrip = new ImageStrip(upImage, 16);
        addButton = new PushButton(addStrip);
        addButton.setLabel( msgFile.getMessage("7505", false));
        addButton.addActionListener(this);

        Image downImage = imageBundle.getImage(m_isSourceOnRight ? "1007" : "1006");

        ImageStrip removeStrip = new ImageStrip(downImage, 16);
        removeButton = new PushButton(removeStrip);
        removeButton.setLabel( msgFile.getMessage("7506", false));
        removeButton.addActionListener(this);

        buttonsPanel.setBorderPainter( new FixedBorderPainter(0, 5, 0, 5));
        buttonsPanel.add(addButton, 0, 0, 1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,0.0,0.0,0,0,0,0);
        // RELATIVE puts removeButton in the row after addButton.
        buttonsPanel.add(removeButton, 0, GridBagConstraints.RELATIVE, 1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,0.0,0.0,0,0,0,0 );
    }

    // Nope, not a great solution but the buttons will not be visible if you provide
    // minimum metrics. We should either set up a minimum size or a minimum height
    // or get rid of this layout manager completly
    public Dimension getPreferredSize()
    {
        Dimension prefSize = super.getPreferredSize();
        // VtcxSelectionLayout always reports a height of 0, so the height is raised to four
        // add-button heights to keep the buttons visible. For example, a button height of 22 gives
        // at least 88.
        int minimumHeight =  4 * addButton.getPreferredSize().height; // this is the control that requires the most vertical space
        if (prefSize.height < minimumHeight)
            prefSize.height = minimumHeight;
        return prefSize;
    }
}
