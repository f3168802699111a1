package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GEnumeration;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxSortedList;

/**
 * Dialog for finding a laid-out item by its label.
 */

class FindItemDialog
      extends BufferedDialog
      implements ActionListener, WindowListener, KeyListener
{

   private static MessageBundle _msgBundle = new MessageBundle("OutlineEditor");

   private VtxButtonPanel _buttonPanel = new VtxButtonPanel();
   private PushButton     _applyButton;
   private PushButton     _cancelButton;
   private HelpButton     _helpButton;

   /**
    * Set only by Cancel. Apply keeps the dialog open so the user can search repeatedly.
    */
   private boolean _cancelFlag = false;

   boolean dialogWasCanceled()
   {
      return _cancelFlag;
   }

   // Search context for iterating through duplicate names.
   private GEnumeration _gEnum = new GEnumeration();

   /**
    * Resumes from where _gEnum stopped, so repeated finds on a duplicated label step through each
    * match in turn. Matches only laid-out items with this label. Returns null when
    * none matches.
    */
   public EPItem getNextSelectedItem(String selected)
   {
      // Loop twice in case name list has wrapped (@ 1st iteration).
      for (int _iter = 0; _iter < 2; _iter++)
      {
        EPItem _gCurr;
        while ((_gCurr = (EPItem)_layout.getNextItem(_gEnum)) != null)
        {
          String label = _gCurr.getLabel();
          if (label != null && selected.equals(label) && _gCurr.getIsLayedOut())
          {
            return _gCurr;
          }
        }
        // The scan reached the end, so restart from the beginning for the second pass. After a
        // match the position is kept, and the next call continues past it.
        _gEnum.reset();
      }
      return null;
    }

   private static final int PAD = 5;

    /**
    * Graphical scroll box
    */
   private GraphicalScrollBox _scrollBox = null;

   /**
    * The Enhanced Select layout object
    */
   private EPLayout           _layout = null;

   private LWList _findList;

    public FindItemDialog( BufferedFrame parentFrame,
                           GraphicalScrollBox scrollBox,
                           EPLayout layout,
                           String title )
   {
      super(parentFrame, title, true);
      _scrollBox = scrollBox;
      _layout = layout;

      addWindowListener(this);
      addKeyListener(this);

      _findList = new LWList( );

      // initialize the list with the labels of laid-out items
      GEnumeration en = new GEnumeration();
      EPItem current = null;
      String label = null;
      SortedList sl = new SortedList(this);
      // Only laid-out items with a non-null label are offered in the list.
      while((current = (EPItem)_layout.getNextItem(en)) != null)
      {
         label = current.getLabel();
         if ( label != null && current.getIsLayedOut())
            sl.insertElement(label);
      }

      for(int i=0; i<sl.size(); i++)
         _findList.addItem((String)sl.elementAt(i));

      _findList.addActionListener(this);

      _applyButton = new PushButton(_msgBundle.getMessage("3815", false));
      _applyButton.addActionListener(this);
      _cancelButton = new PushButton(_msgBundle.getMessage("3422", false));
      _cancelButton.addActionListener(this);
      _helpButton = new HelpButton();
      setHelpBook("master");
      setHelpTopic("outlineeditorFind_Item");

      _applyButton.setDefault(true);
      _applyButton.setLeftmost(true);
      _applyButton.setRightmost(true);
      _cancelButton.setLeftmost(true);
      _cancelButton.setRightmost(true);
      _buttonPanel.add(_applyButton);
      _buttonPanel.add(_cancelButton);
      _buttonPanel.add(_helpButton);

      // Layout the dialog components.
      layoutDialog();

      setBackground(UIManager.getColor(LookAndFeel.DIALOG));

      // This will layout the window
      pack();
      WindowUtils.centerWindow(this, parentFrame);
      // The first row is preselected so Apply works without a click.
      _findList.select(0);
      _findList.requestFocus();
   }

   /**
    * Layout the dialog.
    */
   private void layoutDialog()
   {
      // Set the layout manager.
      GridBagLayout dlgLayout = new GridBagLayout();
      setLayout(dlgLayout);

      GridBagConstraints gbcList = new GridBagConstraints();
      gbcList.gridx         = 0;
      gbcList.gridy         = 0;
      gbcList.fill          = GridBagConstraints.BOTH;
      // The list takes all extra space on resize; the button row keeps its height.
      gbcList.weightx       = 2.0d;
      gbcList.weighty       = 2.0d;
      gbcList.insets        = new Insets(PAD, PAD, PAD, PAD);

      // The list must go in a scrollbox
      ScrollBox listScrollBox = new ScrollBox
        (_findList,
         0,
         0
        );
      dlgLayout.setConstraints(listScrollBox, gbcList);
      add(listScrollBox);

      String titleString = OutlineEditorApp.s_msgBundle.getMessage(
                           "4034", false );
      listScrollBox.getAccessibleContext().setAccessibleName( titleString );

      // The button panel
      GridBagConstraints gbcButton = new GridBagConstraints();
      gbcButton.gridx         = 0;
      gbcButton.gridy         = 1;
      gbcButton.fill          = GridBagConstraints.HORIZONTAL;
      gbcButton.insets        = new Insets(0, PAD, PAD, PAD);

      dlgLayout.setConstraints(_buttonPanel, gbcButton);
      add(_buttonPanel);
   }

   public void actionPerformed(ActionEvent e)
   {
      if(_cancelButton == e.getSource())
      {
         // cancel the dialog
         _cancelFlag = true;
         // The flag is set before dispose so callers see the cancel once the modal dialog returns.
         dispose();
      }
      else if(_applyButton == e.getSource())
      {
         find();
      }
      else if(_findList == e.getSource())
      {
         // double click
         find();
      }
   }

   private void find()
   {
      String selectedItem = _findList.getSelectedItem();
      // Does nothing when no row is selected or no item carries the label.
      if (selectedItem == null)
         return;
      EPItem item = getNextSelectedItem(selectedItem);
      if (item == null)
         return;
      // Scroll the item into view, then mark it selected.
      _scrollBox.scrollTo(item);
             item.setSelected(true);
   }


   public void windowOpened(WindowEvent e) {}

   /**
    * Implement the ability to programmatically cancel the dialog
    * via the mechanisms the user would use (escape).
    */
   public void windowClosing(WindowEvent e)
   {
      _cancelButton.simulatePush();
   }

   public void windowClosed(WindowEvent e) {}
   public void windowIconified(WindowEvent e) {}
   public void windowDeiconified(WindowEvent e) {}
   public void windowActivated(WindowEvent e) {}
   public void windowDeactivated(WindowEvent e) {}

   /**
    * Empty implementation for KeyListener so that we don't
    * have to use KeyAdapter.
    */
   public void keyTyped(KeyEvent e)    {}
   public void keyReleased(KeyEvent e) {}

   public void keyPressed(KeyEvent e)
   {
      // Escape, should close the dialog
      if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
         _cancelButton.simulatePush();
   }

   /**
    * Class for sorting labels in their natural string order.
    */
   static class SortedList extends VxxSortedList
   {
      private final FindItemDialog dialog;

      SortedList(FindItemDialog dialog)
      {
         super(0);
         this.dialog = dialog;
      }

      public int compareWithMask(Object a, Object b, int mask)
      {
         // Natural String order, which is case-sensitive. The mask is ignored.
         return ((String)a).compareTo((String)b);
      }

      /**
       * Accepts any object. A non-String would instead fail in compareWithMask when cast.
       */
      public void checkInstanceOf(Object a) throws ClassCastException {}
   }
}
