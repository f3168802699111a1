package oracle.sysman.vt.outlineEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog for choosing the indexes of a table.
 */

class FindIndexesDialog
      extends BufferedDialog
      implements ActionListener, WindowListener, ComponentListener, KeyListener
{

   private static MessageBundle _msgBundle = new MessageBundle("OutlineEditor");

   /**
    * BufferedFrame pointer (if applicable)
    */
   private BufferedFrame _parent   = null;

   /*
    * Label and text fields
    */
   private LWLabel       _accessLabel;
   private LWLabel       _tableLabel;
   private LWLabel       _schemaLabel;
   private LWLabel       _accessText;
   private LWLabel       _tableText;
   private LWLabel       _schemaText;
   private ListShuttle   _shuttle;

   private VtxButtonPanel _buttonPanel = new VtxButtonPanel();
   private PushButton     _okButton;
   private PushButton     _cancelButton;
   private HelpButton     _helpButton;

   /*
    * Used to determine if this dialog was cancelled
    */
   private boolean        _cancelFlag  = true;

   /**
    * True unless OK was pressed. It starts true, so closing the window, pressing Escape or
    * choosing Cancel all report the dialog as cancelled.
    */
   boolean dialogWasCanceled()
   {
      return _cancelFlag;
   }

   private String[] _indexes = null;

   private static final int PAD = 5;

   /**
    * Joins _indexes with single spaces and no trailing space, so {"A","B","C"} gives "A B C".
    * After OK this reflects the To list in list order; otherwise it is the parsed constructor
    * input.
    */
   String getIndexString()
   {
      String result = "";
      for(int i=0; i<_indexes.length; i++)
      {
         result += _indexes[i];
         if(i < _indexes.length - 1)
            result += " ";
      }
      return result;
   }

   public FindIndexesDialog(BufferedFrame parent,
                            String        clName,
                            String        columnList,
                            String        cIndexes,
                            OutlineLayoutObject layout,
                            OutlineVbo    vbo,
                            ImageLoader hiResImageLoader)
   {
      super(parent, clName, true);
      _parent = parent;

      // Must run before initLists, which reads _indexes to move the preselected names into the To
      // list.
      _indexes = _getIndexes(cIndexes);

      setResizable(true);
      addWindowListener(this);
      addKeyListener(this);

      String dispText = _msgBundle.getMessage("4021", false);
      _accessLabel = new LWLabel(dispText);
      _accessText = new LWLabel();
      if(columnList != null)
          _accessText.setText(columnList);

      dispText = _msgBundle.getMessage("4022", false);
      _tableLabel = new LWLabel(dispText);
      _tableText = new LWLabel();
      if(layout.name != null)
          _tableText.setText(layout.name);

      dispText = _msgBundle.getMessage("4024", false);
      _schemaLabel = new LWLabel(dispText);
      _schemaText = new LWLabel();
      if( layout.schema != null )
          _schemaText.setText( layout.schema );

      // Setup the shuttle
      _setupShuttle();
      // The shuttle must already exist, because initLists fetches the lists from its pickers.
      initLists(vbo, layout.name, layout.schema);

      _okButton = new PushButton(_msgBundle.getMessage("3420", false));
      _okButton.addActionListener(this);
      _cancelButton = new PushButton(_msgBundle.getMessage("3422", false));
      _cancelButton.addActionListener(this);
      _helpButton = new HelpButton();
      setHelpBook("master");
      setHelpTopic("outlineeditorFind_Indexes");


      _okButton.setLeftmost(true);
      _okButton.setDefault(true);
      _cancelButton.setRightmost(true);
      _buttonPanel.add(_okButton);
      _buttonPanel.add(_cancelButton);
      _buttonPanel.add(_helpButton);

      // Layout the dialog components.
      layoutDialog();

      // Use the dialog background color
      setBackground(UIManager.getColor(LookAndFeel.DIALOG));

      // Pack before centering so the window is centered using its final size.
      pack();
      WindowUtils.centerWindow(this, parent);
   }

   /**
    * Layout the dialog.
    */
   private void layoutDialog()
   {
      // set the layout manager for the dialog
      GridBagLayout layout = new GridBagLayout();
      setLayout(layout);

      // Labels get 10 px above and are indented 15 px; text cells get 10 px above and 5 px on the
      // right.
      Insets labelInsets = new Insets(PAD * 2, PAD * 3, 0, 0);
      Insets textInsets  = new Insets(PAD * 2, 0,       0, PAD);
      int nextRow        = 0;

      //
      // Label and text rows
      //
      GridBagConstraints gbcBaseRow = new GridBagConstraints();
      gbcBaseRow.gridx      = 0;
      gbcBaseRow.gridy      = nextRow;
      gbcBaseRow.insets     = labelInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_accessLabel, gbcBaseRow);
      add(_accessLabel);

      // Reusing one constraints object is fine because GridBagLayout copies it in setConstraints.
      // Each cell still sets every field it depends on.
      gbcBaseRow.gridx      = 1;
      // The row advances only after the text cell, so each label and its text share a row.
      gbcBaseRow.gridy      = nextRow++;
      gbcBaseRow.insets     = textInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_accessText, gbcBaseRow);
      add(_accessText);

      gbcBaseRow.gridx      = 0;
      gbcBaseRow.gridy      = nextRow;
      gbcBaseRow.insets     = labelInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_tableLabel, gbcBaseRow);
      add(_tableLabel);

      gbcBaseRow = new GridBagConstraints();
      gbcBaseRow.gridx      = 1;
      gbcBaseRow.gridy      = nextRow++;
      gbcBaseRow.insets     = textInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_tableText, gbcBaseRow);
      add(_tableText);

      gbcBaseRow.gridx      = 0;
      gbcBaseRow.gridy      = nextRow;
      gbcBaseRow.insets     = labelInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_schemaLabel, gbcBaseRow);
      add(_schemaLabel);

      gbcBaseRow = new GridBagConstraints();
      gbcBaseRow.gridx      = 1;
      gbcBaseRow.gridy      = nextRow++;
      gbcBaseRow.insets     = textInsets;
      gbcBaseRow.anchor     = GridBagConstraints.WEST;

      layout.setConstraints(_schemaText, gbcBaseRow);
      add(_schemaText);

      // now put the shuttle inside a decorative group box
      EwtContainer groupBox = new EwtContainer();
      groupBox.setBorderPainter(UIManager.createGroupBoxPainter( new FixedBorderPainter(0,PAD,PAD,PAD), _msgBundle.getMessage("4018", false) ));
      groupBox.setLayout(new BorderLayout(0, 0));
      groupBox.add(BorderLayout.CENTER, _shuttle);

      GridBagConstraints gbcShuttle = new GridBagConstraints();
      gbcShuttle.gridx      = 0;
      gbcShuttle.gridy      = nextRow++;
      gbcShuttle.insets     = new Insets(PAD * 2, PAD, PAD, PAD);
      // The shuttle spans both columns and takes all extra space on resize. The button row has no
      // weight, so it keeps its height.
      gbcShuttle.gridwidth  = 2;
      gbcShuttle.weightx    = 2.0d;
      gbcShuttle.weighty    = 2.0d;
      gbcShuttle.anchor     = GridBagConstraints.WEST;
      gbcShuttle.fill       = GridBagConstraints.BOTH;

      layout.setConstraints(groupBox, gbcShuttle);
      add(groupBox);

      // Lay out the button panel
      GridBagConstraints gbcButton = new GridBagConstraints();
      gbcButton.gridx      = 0;
      gbcButton.gridy      = nextRow;
      gbcButton.gridwidth  = 2;
      gbcButton.fill       = GridBagConstraints.HORIZONTAL;
      gbcButton.insets     = new Insets(PAD * 2, PAD, PAD, PAD);

      layout.setConstraints(_buttonPanel, gbcButton);
      add(_buttonPanel);
   }

   /**
    * Setup the shuttle
    */
   private void _setupShuttle()
   {
      _shuttle = new ListShuttle(this);
      // The titles
      LWLabel sel = new LWLabel(_msgBundle.getMessage("4019", false));
      LWLabel des = new LWLabel(_msgBundle.getMessage("4020", false));

      // The From list is headed by "des" and the To list by "sel". setLabelFor ties each header to
      // the list beneath it.
      _shuttle.setFromHeader(des);
      _shuttle.setToHeader(sel);
      // Set the mnemonics
      LWList desList = ((ListPicker)_shuttle.getFromPicker()).getList();
      sel.setLabelFor(((ListPicker)_shuttle.getToPicker()).getList());
      des.setLabelFor(desList);
   }

   /**
    * Helper function to split the space-separated index names
    * into an array of Strings.
    */
   private String[] _getIndexes(String ciList)
   {
      // A null list yields null, and initLists then preselects nothing. An empty or blank string
      // yields an empty array.
      if( ciList == null )
         return null;

      // Runs of spaces count as one separator, so "A  B" gives {"A","B"}.
      StringTokenizer st = new StringTokenizer( ciList, " " );
      String[] indexes = new String[st.countTokens()];
      int i = 0;

      while( st.hasMoreTokens() )
         indexes[ i++ ] = st.nextToken();

      return indexes;
   }

   /*
    * Initialize the shuttle lists
    */
   private void initLists(OutlineVbo vbo, String tabName, String schema)
   {
      try
      {
         // Query for the indexes on the table.
         OutlineEditorSQLList odbl = new OutlineEditorSQLList();

         // get the vbo object and query string
         VboDBObject          dbo = (VboDBObject)vbo;
         VdbSQLItem           sql = odbl.getSQLItem("IndexList");
         // Only the schema is uppercased; the table name is bound exactly as passed in.
         if( schema != null )
            schema = schema.toUpperCase();

         // do binding substitutions
         VdbParamList paramList = new VdbParamList();
         // Parameters are added table first, then schema. Swapping them changes which value each
         // substitution receives.
         paramList.addItem(tabName);
         paramList.addItem(schema);
         String QUERY_IDX_ALL = sql.doSubs(paramList);

         // do the query and map the result set.
         VdbStringResultSet result = new VdbStringResultSet(dbo.executeQuery(QUERY_IDX_ALL));

         // Initialize the lists
         LWList subjectList = ((ListPicker)_shuttle.getFromPicker()).getList();
         subjectList.removeAll();
         subjectList.requestFocus();

         LWList colList = ((ListPicker)_shuttle.getToPicker()).getList();
         colList.removeAll();

         int numRows = result.getNumRows();

         for (int i=0; i < numRows; i++)
         {
           // Column 0 of each result row is the name shown in the From list.
           subjectList.addItem(result.getItem(i, 0));
         }

         // Move the preselected indexes to the To list
         if( _indexes != null )
         {
            for( int i = 0; i < _indexes.length; i++ )
            {
               try
               {
                  // If removal fails, for example because the name was not among the query rows,
                  // the failure is ignored. The name is still added to the To list.
                  subjectList.remove( _indexes[i] );
               }
               catch( Exception e ) {}

               colList.addItem( _indexes[i] );
            }
         }
      }
      catch (VdbLostConnectionException e)
      {
        // On a database error the dialog still opens, with whatever was filled in before the
        // failure.
        VxxtTRACE.out("VdbLostConnectionException: FindIndexesDialog.initLists: " + e.getMessage());
        e.printStackTrace();
      }

      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: FindIndexesDialog.initLists: " + e.getMessage());
        e.printStackTrace();
      }

      // Make sure the buttons are properly toggled
      _shuttle.forceButtonRefresh();
   }

   public void actionPerformed(ActionEvent e)
   {
      if(e.getSource() == _okButton)
      {
         // OK replaces _indexes with the To list, so getIndexString reports the user's choice.
         // Cancel leaves the original input.
         _indexes = _shuttle.getToList();
         _cancelFlag = false;
         dispose();
      }
      else if(e.getSource() == _cancelButton)
      {
         dispose();
      }
   }

   /**
    * Empty interface implementation for ComponentListener so that
    * we don't have to use ComponentAdapter.
    */
   public void componentMoved(ComponentEvent e)   {}
   public void componentShown(ComponentEvent e)   {}
   public void componentHidden(ComponentEvent e)  {}
   public void componentResized(ComponentEvent e) {}

   /**
    * Empty implementation for KeyListener so that we don't
    * have to use KeyAdapter.
    */
   public void keyTyped(KeyEvent e)    {}
   public void keyReleased(KeyEvent e) {}

   /**
    * Escape goes through the Cancel button, taking the same path as a click.
    */
   public void keyPressed(KeyEvent e)
   {
      // Escape, should close the dialog
      if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
         _cancelButton.simulatePush();
   }

   /**
    * Empty interface implementation for WindowListener so that we
    * don't have to use the WindowAdapter.
    */
   public void windowOpened(WindowEvent e) {}

   /**
    * Implement the ability to programmatically cancel the dialog
    * via the mechanisms the user would use (escape).
    */
   public void windowClosing(WindowEvent e)
   {
      // Closing the window acts as Cancel, so _cancelFlag stays true.
      _cancelButton.simulatePush();
   }

   public void windowClosed(WindowEvent e) {}
   public void windowIconified(WindowEvent e) {}
   public void windowDeiconified(WindowEvent e) {}
   public void windowActivated(WindowEvent e) {}
   public void windowDeactivated(WindowEvent e) {}


   /*
    * A Shuttle between two multi-selection lists, with reordering
    * disabled.
    */
   private static class ListShuttle extends Shuttle
   {
      /* The pickers to use */
      private ListPicker m_fromPicker;
      private ListPicker m_toPicker;
      /**
       * Both lists show 10 rows and allow multiple selection.
       */
      private final int  NUM_VISIBLE_ITEMS = 10;
      private final FindIndexesDialog dialog;

      public ListShuttle(FindIndexesDialog dialog)
      {
         super();
         this.dialog = dialog;

         /* Create the from Picker */
         LWList list = new LWList(NUM_VISIBLE_ITEMS, true);
         m_fromPicker = new ListPicker(list);

         /* Create the to Picker */
         list = new LWList(NUM_VISIBLE_ITEMS, true);
         m_toPicker = new ListPicker(list);

         setFromPicker(m_fromPicker);
         setToPicker(m_toPicker);
         // The user cannot reorder items within the To list.
         setReorderingAllowed(false);
      }

      /*
       * getToList - return a list of the items in the To list
       */
      public String[] getToList()
      {
        return(m_toPicker.getList().getItems());
      }

      /**
       * Get the rendering(painting) object for the customizing
       * container appearance since it may different a little from
       * its default border,
       * @return BorderPainter object for the container.
       */
      public BorderPainter getBorderPainter()
      {
        // 10 px border on top and none on the other sides.
        return(new FixedBorderPainter(10, 0, 0, 0));
      }

      /*
       * Widen the shuttle when it is tall relative to its width, so
       * that the shuttle button panel stays in view.
       */
      public Dimension getPreferredSize()
      {
        Dimension vd = super.getPreferredSize();
        // Example: 300 high by 200 wide gives 1.5, which is above 0.75, so the width becomes 250.
        // Zero width and height give NaN, and the size is then returned unchanged.
        double ratio = (double)vd.height / vd.width;
        if (ratio > 0.75) // make the shuttle button panel has enough width
          vd = new Dimension((int)(vd.width * 1.25), vd.height);
        return vd;
      } // end of getPreferredSize
   } // end of class ListShuttle

}
