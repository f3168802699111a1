/*
 * Builds the General tab for one SQL Server target tree item, which shows that target's TNS
 * address read-only. onCreatePage lays out a titled group box holding a label and a three-row,
 * word-wrapped text area inside a scroll box, followed by a stretching filler. initializePage
 * later looks the target up through TargetManager and fills the text area. Both methods share the
 * tnsAddressArea field, so onCreatePage must run first. actionPerformed forwards clicks from
 * lsnrStatusButton as a system command.
 */
package oracle.sysman.vtd.integration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The class contains the SQL server General tab
 */
public class VtdSqlSrvGeneralPage extends PropertyPage
      implements ActionListener
{
   private ImageLoader m_imgLoader;
   private TreeItem m_item;
   private ImageBundle m_imgBundle;
   /**
    * Static so that the constructor's super call can read it, because instance fields cannot be
    * used before super returns.
    */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "VtcSqlServer" );

   private EwtContainer listenerPropContainerPanel;
   private EwtContainer databaseListMainPanel;
   private EwtContainer databaseListPanel;
   private EwtContainer databaseListErrorPanel;
   private GridBagLayout gridBag;
   private LWLabel tnsAddressLabel;
   private LWButton lsnrStatusButton;
   private LWTextArea tnsAddressArea;
   private ScrollBox tnsScrollBox;

   /*
   * Constructor
   */
   public VtdSqlSrvGeneralPage( ImageLoader ldr, TreeItem item )
   {
      super( m_msgBundle.getMessage( "8" ) );
      m_imgLoader = ldr;
      m_item = item;

      setHelpBook( "master" );
      setHelpTopic( "ListenerGenPage" );
   }

   /**
    * Builds the widgets only and fetches no target data, so the text area stays empty until
    * initializePage runs.
    */
   protected void onCreatePage()
   {
      gridBag = new GridBagLayout();
      setLayout( gridBag );
      // NLS_CONTEXT:1:START
      String formatArray[] = { m_item.getID() };
      // Message 7 is formatted with the item's ID, so the group box title names this target; an
      // item with ID sql1 gets a title containing sql1.
      String borderTitle = m_msgBundle.getMessage( "7", false, formatArray ); // NLS_MASK
      // NLS_CONTEXT:1:END

      //Panels at various levels:
      listenerPropContainerPanel = new EwtContainer();
      listenerPropContainerPanel.setLayout( new GridBagLayout() );
      listenerPropContainerPanel.setBorderPainter( UIManager.createGroupBoxPainter( borderTitle ) );

      databaseListMainPanel = new EwtContainer();
      databaseListMainPanel.setLayout( new GridBagLayout() );

      databaseListPanel = new EwtContainer();
      databaseListPanel.setLayout( new GridBagLayout() );

      databaseListErrorPanel = new EwtContainer();
      databaseListErrorPanel.setLayout( new BorderLayout() );

      // NLS_CONTEXT:2:START
      String tnsAddressLabelString = m_msgBundle.getMessage( "6" ); // NLS_MASK
      // NLS_CONTEXT:2:END

      tnsAddressLabel = new LWLabel( tnsAddressLabelString );
      // A width of 0 is GridBagConstraints.REMAINDER and both grid positions are RELATIVE, so each
      // component added this way ends its row and the next one stacks below it.
      addComponent( listenerPropContainerPanel, tnsAddressLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets( 5, 10, 0, 0 ), 0, 0, 0, 0 );

      tnsAddressArea = new LWTextArea();
      tnsAddressArea.setText( "" );
      tnsAddressArea.setEditable( false );
      tnsAddressArea.setTextWrapper( WordWrapper.getTextWrapper() );
      tnsAddressLabel.setLabelFor( tnsAddressArea );

      tnsScrollBox = new ScrollBox( tnsAddressArea, 0, 0 );

      // NLS_CONTEXT:3:START
      m_msgBundle.getMessage( "9" ); // NLS_MASK
      // NLS_CONTEXT:3:END

      addComponent( listenerPropContainerPanel, tnsScrollBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets( 5, 10, 5, 5 ), 0, 0, 1, 0 );

      // Fixes the preferred height at three text rows; longer addresses wrap and scroll inside
      // tnsScrollBox.
      tnsAddressArea.setRows( 3 );

      // A horizontal weight of 1 lets the group box widen with the page, and the scroll box inside
      // it takes the extra width, while the label keeps weight 0.
      addComponent( this, listenerPropContainerPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets( 5, 5, 5, 5 ), 0, 0, 1, 0 );

      // An empty label with both weights at 1 and BOTH fill takes up the leftover space, which
      // keeps the group box at the top of the page instead of centred.
      addComponent( this, new LWLabel( "" ), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets( 0, 0, 0, 0 ),
            0, 0, 1, 1 );

   }

   /**
    * Reads the address through the default runtime's TargetManager and relies on onCreatePage
    * having created tnsAddressArea, otherwise setText throws a NullPointerException.
    * PropertySheet.reinit calls this method again to refresh the tab.
    */
   protected void initializePage()
   {
      String tnsAddress = null;
      String type = null;
      String id = null;
      Target listener;
      TargetManager targetManager;

      id = m_item.getID();
      type = m_item.getType();
      listener = new Target( id, type );
      targetManager = TargetManager.getInstance( ClientRuntime.getDefault() );
      targetManager.getTargetInfo( listener );

      try
      {
         tnsAddress = targetManager.getTNSAddress( listener );
      }
      catch ( InternalException e )
      {
         // A failed lookup is traced and leaves the area empty; because the string is then
         // non-null, the default message below does not replace it.
         tnsAddress = "";
         VxxtTRACE.out( e );
      }

      // Fall back on a default message if no TNS address was specified.
      if ( tnsAddress == null )
      {
         // Only a null address, not an empty one, gets message 9 as placeholder text.
         tnsAddress = m_msgBundle.getMessage( "9" );
      }
      tnsAddressArea.setText( tnsAddress );
   }

   /**
    * Only events from lsnrStatusButton are forwarded, as command id 1313, to the shared
    * SystemCommandAdapter; events from any other source are ignored.
    */
   public void actionPerformed( ActionEvent ae )
   {
      if ( ae.getSource() == lsnrStatusButton )
      {
         SystemCommandAdapter.getInstance( ClientRuntime.getDefault() ).commandIssued( new CommandEvent( ae.getSource(), 1313 ) );
      }
   }

   /**
    * Builds fresh constraints on each call, so no settings carry over between components. cont
    * must already use a GridBagLayout, or the cast throws a ClassCastException. The parameters map
    * in order to anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx
    * and weighty.
    */
   private void addComponent( Container cont, Component comp, int a, int f, int h, int w, int x, int y, Insets i, int ix, int iy, double wx, double wy )
   {
      GridBagLayout gbag = (GridBagLayout) cont.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = a;
      gbc.fill = f;
      gbc.gridheight = h;
      gbc.gridwidth = w;
      gbc.gridx = x;
      gbc.gridy = y;
      gbc.insets = i;
      gbc.ipadx = ix;
      gbc.ipady = iy;
      gbc.weightx = wx;
      gbc.weighty = wy;

      gbag.setConstraints( comp, gbc );
      cont.add( comp );
   }

   private BufferedFrame getBufferedFrame()
   {
      // The cast fails if the EMSDK_APP_FRM_RSC resource is not a BufferedFrame.
      return (BufferedFrame) ClientRuntime.getDefault().getResource( "EMSDK_APP_FRM_RSC" );
   }

}
