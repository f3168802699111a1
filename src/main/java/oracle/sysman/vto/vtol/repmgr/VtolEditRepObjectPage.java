/*
 * Shows one object's schema, name and type as read-only fields above an editable text area
 * preloaded with its current DDL, all inside a dialog owned by a parent frame. The constructor
 * only stores the values. init then builds the dialog, the widgets (onCreatePage), the buttons, a
 * wrapping container, fills the fields (initializePage) and shows the dialog. OK stores the
 * trimmed text, which getDDL returns, and closes the dialog. Cancel or the window's close box
 * closes it and leaves getDDL returning null.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Serves both as the centre content of the dialog it creates and as the listener for its OK and
 * Cancel buttons.
 */
public class VtolEditRepObjectPage extends EwtContainer
  implements ActionListener
{
   /**
    * The only editable control; its trimmed text becomes the result when OK is pressed.
    */
   private LWTextArea   _alterArea;
   private LWLabel   _ddlLabel;
   private LWLabel   _objectNameLabel;
   private EwtContainer   _controlPanel;
   private LWLabel   _schemaLabel;
   private LWLabel   _nameLabel;
   private LWLabel   _typeLabel;
   private LWTextField   _schemaField;
   private LWTextField   _nameField;
   private LWTextField   _typeField;
   private EwtContainer   _objectPanel;

   
   private VtxButtonPanel   m_bottomPanel;
   private HelpButton  m_helpButton;
   private PushButton m_OKButton;
   private PushButton m_cancelButton;

   private static MessageBundle   msgBundle = MessageBundle.getMessageBundle("Vtol");

   /**
    * Stays null until init runs, so onWindowClosed must not be reached before init.
    */
   BufferedDialog _dialog;
   BufferedFrame  _parentFrame;
    
   /**
    * Remains null unless OK is pressed, so a null from getDDL means the user cancelled or closed
    * the window.
    */
   String         _ddl = null;

   /**
    * These four values are held until initializePage copies them into the widgets.
    */
   String _oldDDL;
   String  _schema;
   String  _name;
   String _type;

   // ----------------------------------------------------------------------
   public VtolEditRepObjectPage(BufferedFrame parentFrame, String schema, String name, String type, String oldDDL)
   {
      // No widgets exist yet; a caller must invoke init to build and show the dialog.
      _parentFrame = parentFrame;

	_schema = schema;
	_name = name;
	_type = type;

	_oldDDL = oldDDL;
   }

public void init() {

       
       // The title comes from the message bundle; the third argument is true here, while
       // VtolErrorCalls7Dialog passes false.
       _dialog = new BufferedDialog(_parentFrame, msgBundle.getMessage("9032",false), true );
       // Routes the window's close box to onWindowClosed, so closing the window behaves like
       // Cancel and leaves _ddl null.
       _dialog.addWindowListener(new Closer(this));
       
          
       
      // set up help
      _dialog.setHelpBook("master");
      _dialog.setHelpTopic("VtolEditRepObjectPage");
    
       // Must precede the wrapper below and initializePage, both of which use widgets that
       // onCreatePage creates.
       onCreatePage();
     
       
       createButtonPanel();
       
       
      // Wraps this panel and the button row in a dark container with a 5-pixel border on every
      // side.
      EwtContainer ct = new EwtContainer();
      ct.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
      ct.setLayout(new BorderLayout());
      ct.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
      ct.add(BorderLayout.CENTER, this);
      ct.add(BorderLayout.SOUTH, m_bottomPanel);
      
      _dialog.add(ct);
      
      // Runs only after every field exists; earlier, setText would be called on null fields.
      initializePage();

      // The dialog gets a fixed 460 by 500 size and is then centred over the parent frame.
      _dialog.setSize(460,500);
      WindowUtils.centerWindow( _dialog, _parentFrame );
      
      _dialog.setVisible(true);
      _dialog.toFront();

}


   /**
    * Only OK and Cancel get this page as their action listener; no listener is attached to the
    * help button here.
    */
   private void createButtonPanel()
   {
      m_bottomPanel = new VtxButtonPanel();
      m_bottomPanel.setShowSeparator(false);

    ButtonBar buttonBar = new ButtonBar();

    m_OKButton = m_bottomPanel.add(msgBundle.getMessage("9021",false));
    buttonBar.add(m_OKButton);
    
    m_cancelButton = m_bottomPanel.add(msgBundle.getMessage("9020",false));
    buttonBar.add(m_cancelButton);
    
    m_helpButton = new HelpButton();
    m_bottomPanel.add(buttonBar);
    m_bottomPanel.add(m_helpButton);

    m_OKButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    
       
   }


   // ----------------------------------------------------------------------
   protected void onCreatePage()
   {
      _controlPanel = new EwtContainer();
      
      _alterArea =  new LWTextArea();
      _alterArea.setTextWrapper(WordWrapper.getTextWrapper());
      _ddlLabel  =  new LWLabel(msgBundle.getMessage("3500",false) + ":");
      _objectNameLabel = new LWLabel("");
      _objectPanel = new EwtContainer();

      _schemaLabel = new LWLabel(msgBundle.getMessage("9004",false) + ":");
      _nameLabel = new LWLabel(msgBundle.getMessage("3501",false) + ":");
      _typeLabel = new LWLabel(msgBundle.getMessage("9027",false) + ":");

      _schemaField = new LWTextField();
      // The identifying fields are read-only, so the DDL area is the only thing the user can
      // change.
      _schemaField.setEditable(false);
      _nameField = new LWTextField();
      _nameField.setEditable(false);
      _typeField = new LWTextField();
      _typeField.setEditable(false);

      layoutComponents();

   }

   
   // ----------------------------------------------------------------------
   private void layoutComponents()
   {
      // Each panel needs its GridBagLayout before _addComponent is called, because that method
      // casts the parent's layout.
      setBackground(UIManager.getColor(LookAndFeel.CONTROL));
      setLayout(new GridBagLayout());
      _controlPanel.setLayout(new GridBagLayout());
      _objectPanel.setLayout(new GridBagLayout());
      
      int width = 1;
      int height= 1;

      _schemaLabel.setLabelFor(_schemaField);
      // _addComponent takes gridheight before gridwidth, so "height, width" gives a 1 by 1 cell.
      // Each field passes REMAINDER as its width, which ends the row, so every label and field
      // pair forms its own row. Extra width is split 0.3 to 0.7 between label and field.
      _addComponent(_objectPanel, _schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,  height, width, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .3, 1.0);
      _addComponent(_objectPanel, _schemaField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  height, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .7, 1.0);
      
      _nameLabel.setLabelFor(_nameField);
      _addComponent(_objectPanel, _nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,  height, width, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .3, 1.0);
      _addComponent(_objectPanel, _nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  height, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .7, 1.0);
      
      _typeLabel.setLabelFor(_typeField);
      _addComponent(_objectPanel, _typeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,  height, width, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .3, 1.0);
      _addComponent(_objectPanel, _typeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  height, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, .7, 1.0);

      

      _ddlLabel.setLabelFor(_alterArea);
      // The label sits at column 0, row 0 with no weight. The scroll box at column 0, row 1 has
      // weight 1.0 in both directions, so it takes all the spare space.
      _addComponent(_controlPanel, _ddlLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  1,1 , 0, 0, new Insets(5, 5, 0, 5), 0, 0, 0, 0);



      _addComponent(_controlPanel, new ScrollBox(_alterArea, 0, 0), GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 1, 1, 0, 1,
                    new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);

      
      // The weights 0.1 and 0.9 split spare height one to nine between the two panels; for
      // example, 100 spare pixels become 10 and 90.
      _addComponent(this, _objectPanel, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 1, 1, 0, 0,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.1);      

     _addComponent(this, _controlPanel, GridBagConstraints.WEST,
                    GridBagConstraints.BOTH, 1, 1, 0, 1,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0, .9);                        
   }


   // ----------------------------------------------------------------------
   protected void initializePage() 
   {
      // Called by init after onCreatePage; copies the constructor's values into the widgets.
      _schemaField.setText( _schema );
      _nameField.setText( _name );
      _typeField.setText( _type );

      _alterArea.setText( _oldDDL );

   }
   // ----------------------------------------------------------------------
   protected void _addComponent(Container parent, Component child, int anchor,
                                int fill, int gridheight, int gridwidth,
                                int gridx, int gridy, Insets insets,
                                int ipadx, int ipady, double weightx,
                                double weighty)
   {
      // The cast throws ClassCastException unless the parent already uses a GridBagLayout.
      GridBagLayout gb = (GridBagLayout)parent.getLayout();

      GridBagConstraints c = new GridBagConstraints();

      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx = gridx;
      c.gridy = gridy;
      c.insets = insets;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.weightx = weightx;
      c.weighty = weighty;

      gb.setConstraints(child, c);
      parent.add(child);
   }



   
   // ----------------------------------------------------------------------
   public String getDDL()
   {
      // Null unless OK was pressed; after OK it can be an empty string if the area held only white
      // space.
      return _ddl;
   }


   // ----------------------------------------------------------------------

   private static class Closer extends WindowAdapter
   {
      /**
       * A static nested class has no enclosing instance, so the page is held explicitly.
       */
      private final VtolEditRepObjectPage page;

      private Closer(VtolEditRepObjectPage page)
      {
         this.page = page;
      }

      public void windowClosing(WindowEvent event)
      {
         page.onWindowClosed();
      }
   }
   
   /**
    * Shared by OK, Cancel and the close box; it disposes the dialog and leaves _ddl as it is.
    */
   void onWindowClosed()
   {
       _dialog.dispose();
	
   }

   /**
    * <code>actionPerformed</code>: Processes action events triggered by the OK
    * and Cancel buttons.
    * @param evt Action event fired by one of the buttons.
    */
   public void actionPerformed( ActionEvent evt )
   {
    // Buttons are told apart by object identity with the fields set in createButtonPanel.
    if( evt.getSource() == m_OKButton )
      {
        // The text is trimmed before it is stored. For example, "  x\n" is stored as "x", and a
        // blank area gives "" rather than null, so callers can tell OK apart from Cancel.
        _ddl = _alterArea.getText().trim(); // removes leading and trailing white space
          onWindowClosed();       
      }
    else if( evt.getSource() == m_cancelButton )
      {
          onWindowClosed();       
      }
   }


}
