package oracle.sysman.vto.vtor;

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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  <p>    The dialog box that would allow the user to select the tablespaces that need to be excluded from
 *         backup.
 *  </p>
 */

public class VtorExcludedTablespaceDialog extends BufferedDialog 
		                         implements ActionListener, WindowListener, ComponentListener {

   /**
    * One message bundle for the "Vtor" keys, shared by every instance of the dialog for the title,
    * button labels and column headers.
    */
   static private MessageBundle m_msgBundle = new MessageBundle("Vtor");

   /**
    * Column indices into the header array and the data source. MCWColCount must stay equal to the
    * number of these constants.
    */
   public static final int TABLESPACE_NAME = 0;
   public static final int EXCLUDED        = 1;

   private MultiColumnWidget m_multColWidget = null;
   private SortableTwoDDataSource m_MCWDataSource = null;
   private int MCWColCount = 2;
   private SpreadTable m_MCWSpreadTable = null;
   private Grid m_MCWGrid = null;
   private ArrayOneDDataSource chds = null;

   private PushButton okButton;
   private PushButton cancelButton;
   private BufferedFrame m_frame;
   private VborBackupConfig m_obj;
   private boolean m_readOnly;
   private oracle.sysman.emSDK.client.appContainer.ImageLoader m_imageLoader;
   private String m_excludedTablespaces;
   private String [] m_allTablespaceNames;
   private boolean okPressed;
   private String [] excludedTablespaceList;
   private boolean m_bColumnWidthResized = false;

   /**
   * Constructor.
   *
   * @param parent The BufferedFrame that owns this dialog.
   * @param excludedTablespaces The currently excluded tablespaces, separated by ", ".
   * @param allTablespaceNames The names of all tablespaces.
   * @param isReadOnly Whether the dialog only shows the selection.
   * @param il The image loader.
   */
   public VtorExcludedTablespaceDialog (BufferedFrame parent, String excludedTablespaces,
                                  String [] allTablespaceNames, boolean isReadOnly, ImageLoader il) {
      super (parent, m_msgBundle.getMessage("3165" , false));

      m_frame = parent;
      m_readOnly = isReadOnly;
      m_imageLoader = il;
      m_excludedTablespaces = excludedTablespaces;
      m_allTablespaceNames = allTablespaceNames;

      // Build dialog panel.
      VtxGBPanel TopPanel = new VtxGBPanel ();

      // Creates a Table with a tablespace name column and an excluded column.
      createTable ();
      TopPanel.add (m_multColWidget, 0, 0, 1, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 10, 10, 10, 10);

      // Create OK & Cancel buttons.
      VtxButtonPanel buttonPanel = new VtxButtonPanel ();

      // Create OK button.
      okButton = new PushButton(m_msgBundle.getMessage("3019" , false));
      // The listener is attached in both modes, but OK is only added to the panel when editable.
      // In read-only mode it is never shown, so okPressed can only become false.
      okButton.addActionListener(this);
      okButton.setLeftmost(true);
      if( ! m_readOnly ){

        buttonPanel.add(okButton);

        // Create Cancel button.
        cancelButton = new PushButton(m_msgBundle.getMessage("3020" , false));
        cancelButton.setRightmost(true);

     }else{
        // In read-only mode this one button is both leftmost and rightmost. It runs the cancel
        // path, so isOkPressed() returns false.
        cancelButton = new PushButton(m_msgBundle.getMessage("4058" , false));
        cancelButton.setRightmost(true);
        cancelButton.setLeftmost(true);
     }
     cancelButton.addActionListener(this);
     buttonPanel.add(cancelButton);

     this.setLayout(new BorderLayout());

     // The size is fixed, so the column widths set once in setColumnsWidth stay in step with the
     // dialog.
     this.setResizable(false);
     this.setSize(420,300);
     this.add("Center", TopPanel);
     this.add("South", buttonPanel);
     // Runs after setSize so the centered position is computed from the final 420x300 size.
     WindowUtils.centerWindow(this, m_frame);
  }

   /**
    * Adds comp to cont with the given GridBag constraints. cont must already use a GridBagLayout,
    * or the cast throws ClassCastException.
    */
   private void _addComponent (Container cont, Component comp,
                            int anchor, int fill,
                            int ggheight, int ggwidth, int ggx, int ggy,
                            Insets ins,
                            int ipx, int ipy,
                            double weightx, double weighty)
   {
      GridBagLayout panelLayout = (GridBagLayout)cont.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = ggheight;
      gbc.gridwidth = ggwidth;
      gbc.gridx = ggx;
      gbc.gridy = ggy;
      gbc.insets = ins;
      gbc.ipadx = ipx;
      gbc.ipady = ipy;
      gbc.weightx = weightx;
      gbc.weighty = weighty;

      panelLayout.setConstraints(comp, gbc);
      cont.add(comp);
   }


   /**
    * Fills one row per entry of m_allTablespaceNames, keeping their order. A row is ticked when
    * its name appears in m_excludedTablespaces. A null names array or a null excluded string
    * throws NullPointerException.
    */
   private void createTable(){
        String [] headerArr = new String[MCWColCount];
        // Tablespace
        headerArr[TABLESPACE_NAME] = m_msgBundle.getMessage("4122" , false);
        // Excluded ?
        headerArr[EXCLUDED] = m_msgBundle.getMessage("3129" , false);
        chds = new ArrayOneDDataSource(headerArr);


        // For MultiColumnWidget without flippable/editable support, just need
        // to create a regular TwoDDataSource
        m_MCWDataSource = new SortableTwoDDataSource(MCWColCount, m_allTablespaceNames.length);
        m_multColWidget = new MultiColumnWidget(m_MCWDataSource, chds, null, null);
        m_multColWidget.setHDisplayPolicy(0);
        m_multColWidget.setVDisplayPolicy(0);
        // The first resize with a non-zero width sets the column widths; see setColumnsWidth.
        m_multColWidget.addComponentListener(this);

        m_MCWSpreadTable = m_multColWidget.getTable();
        m_MCWSpreadTable.setVerticalSeparatorsVisible( true );
        m_MCWSpreadTable.setHorizontalSeparatorsVisible( true );

        m_MCWGrid = m_MCWSpreadTable.getGrid();

        int i;
        ImageBundle imgBundle = new ImageBundle(m_imageLoader, "Vtx");
        // The EXCLUDED column holds Boolean values, toggled by the boolean input handler and drawn
        // by an image painter given one image and null.
        m_MCWGrid.setColumnCellInputHandler(EXCLUDED, BooleanInputHandler.getCellInputHandler());
        m_MCWGrid.setColumnPainter(EXCLUDED,new FixedAlignmentPainter(new TwoImagePainter(imgBundle.getImage( "1000" ),null)));
        m_MCWGrid.setGridSelection(new SingleSelection());
        m_MCWGrid.setDrawFocusCellHighlite( true );

        // An empty string means nothing is excluded yet, so every row starts unticked.
        if (m_excludedTablespaces.length() > 0){
           // There already are tablespaces to be excluded.
           StringTokenizer token = new StringTokenizer(m_excludedTablespaces, ", ");
           // Sized from countTokens, so j stays within the array.
           excludedTablespaceList = new String[token.countTokens()];
           int j = 0;
           while (token.hasMoreElements()) {
               // strip off whitespace and add to tablespace array
               excludedTablespaceList[j] = token.nextToken();
               j++;
           } // while

           // Matching is exact and case-sensitive. Excluded names not found in
           // m_allTablespaceNames get no row, so they are absent from getExcludedTablespaces().
           for (i = 0; i < m_allTablespaceNames.length; i++){
               m_MCWDataSource.setData (TABLESPACE_NAME, i, m_allTablespaceNames[i]) ;
               m_MCWDataSource.setData (EXCLUDED, i, Boolean.FALSE);
               for (j = 0; j < excludedTablespaceList.length; j++) {
                   if (m_allTablespaceNames[i].equals(excludedTablespaceList[j])) {                   
                     m_MCWDataSource.setData (EXCLUDED, i, Boolean.TRUE) ;
                   }
               }             
           }
        }else{
           for (i = 0; i < m_allTablespaceNames.length; i++){
               m_MCWDataSource.setData (TABLESPACE_NAME, i, m_allTablespaceNames[i]) ;
               m_MCWDataSource.setData (EXCLUDED, i, Boolean.FALSE) ;
           }

        }
    } // createTable

   /**
   * Invoked the first time a window is made visible.
   */
   public void windowOpened(WindowEvent event)
   {
      // Do nothing.
   } // windowOpened

   /**
   * Invoked when the user attempts to close the window via System menu.
   */
   public void windowClosing(WindowEvent event)
   {
      dispose();
   } // windowClosing

   /**
   * Invoked when a window has been closed as the result of calling dispose on the window.
   */
   public void windowClosed(WindowEvent event)
   {
      // Do nothing.
   } // windowClosed

   /**
   * Invoked when a window is changed from a normal to a minimized state.
   */
   public void windowIconified(WindowEvent event)
   {
      // Do nothing.
   } // windowIconified

   /**
   * Invoked when a window is changed from a minimized to a normal state.
   */
   public void windowDeiconified(WindowEvent event)
   {
      // Do nothing.
   } // windowDeiconified

   /**
   * Invoked when a Window is made the active Window.  Only a Frame or a Dialog can be the active Window.  The
   * native windowing system may denote the active Window or its children with special decorations, such as a
   * highlighted title bar.  The active Window is always either the focused Window, or the first Frame or
   * Dialog that is an owner of the focused Window.
   */
   public void windowActivated(WindowEvent event)
   {
      // Do nothing.
   } // windowActivated

   /**
   * Invoked when a Window is no longer the active Window.  Only a Frame or a Dialog can be the active Window.
   * The native windowing system may denote the active Window or its children with special decorations, such as
   * a highlighted title bar.  The active Window is always either the focused Window, or the first Frame or
   * Dialog that is an owner of the focused Window.
   */
   public void windowDeactivated(WindowEvent event)
   {
      // Do nothing.
   } // windowDeactivated

   /**
   * Invoked when an action occurs.
   */
   public void actionPerformed(ActionEvent event)
   {
      // okPressed is set before dispose so a caller that checks isOkPressed() after the dialog
      // closes sees the choice.
      if (event.getSource() == okButton)
      {
        okPressed = true;
        onOk();
      }
      else if(event.getSource() == cancelButton)
      {
         okPressed = false;
         onCancel();
      }

   } // actionPerformed


    /**
     * Only meaningful after the dialog has closed. It is false unless OK was the last button
     * pressed.
     */
    public boolean isOkPressed() {
      return okPressed;
    }

    /**
     * Rebuilds the list from the current ticks, overwriting the constructor's string. Names keep
     * row order, are joined by ", " and give "" when none are ticked. Example: rows SYSTEM
     * unticked, USERS ticked, TEMP ticked give "USERS, TEMP", which the constructor can tokenize
     * again.
     */
    public String getExcludedTablespaces() {
      Object isExcluded;

      m_excludedTablespaces = "";
      for (int i = 0; i < m_allTablespaceNames.length; i++) {
          isExcluded = m_MCWDataSource.getData(EXCLUDED, i);
          if (isExcluded == Boolean.TRUE) {
             if (m_excludedTablespaces.length() > 0) {
                m_excludedTablespaces = m_excludedTablespaces + ", " + (String) m_MCWDataSource.getData(TABLESPACE_NAME, i);
             } else{
                m_excludedTablespaces =  (String) m_MCWDataSource.getData(TABLESPACE_NAME, i);
             }
          }
      }
      return m_excludedTablespaces;
    }

    private void onOk(){
      dispose();
    }

    private void onCancel() {
      dispose();
    }

   /**
   * Invoked when the component's size changes.
   */
   public void componentResized(ComponentEvent event)
   {
      // Only resizes of the table widget adjust the columns.
      if(event.getSource() == m_multColWidget)
      {
         setColumnsWidth();
      }

  }

   /**
   * Invoked when the component's position changes.
   */
   public void componentMoved(ComponentEvent event)
   {
      // Do nothing.
   } // componentMoved
   /**
   * Invoked when the component has been made visible.
   */
   public void componentShown(ComponentEvent event)
   {
     // Do nothing.
   } //componentShown
   /**
   * Invoked when the component has been made invisible.
   */
   public void componentHidden(ComponentEvent event)
   {
      // Do nothing.
   }

    /**
     * Sets the column widths once: 120 for the name column, and the inner width minus 130 for the
     * excluded column. Example: an inner width of 380 gives 120 and 250.
     */
    private void setColumnsWidth()
  {
    int cw = m_MCWSpreadTable.getGrid().getInnerSize().width;
    // The width is 0 before layout, so this waits for a later resize. After the first success the
    // flag stops later resizes from changing the widths.
    if(cw > 0 && (m_bColumnWidthResized == false) )
    {
      m_bColumnWidthResized = true;
      m_MCWSpreadTable.setColumnWidth(0, 120);
      m_MCWSpreadTable.setColumnWidth(1, (cw - 130));
    }
  }
}
