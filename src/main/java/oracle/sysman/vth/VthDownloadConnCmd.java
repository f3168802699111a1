/*
 * Shows a modal dialog that lists the database targets known to the management service whose names
 * are not yet entries in the local tnsnames file. The user ticks the targets to copy, and OK
 * appends their TNS addresses to that file and registers database credentials for each one. run()
 * builds the UI, wires the listeners, then sizes, centers and shows the dialog. The table model
 * and the tnsnames parser are built lazily and cached in fields, so the rows the user edits and
 * the parser used on OK are the same instances built while the UI was made. Clicking the
 * check-column header ticks or unticks every row. The dialog closes on Cancel, on the window's
 * close box, or on an OK that succeeds.
 */
package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VthDownloadConnCmd implements ActionListener,
                                            HeaderItemInputHandler
{
   /*------------------------------------------------------------------------
    * instance data
   *------------------------------------------------------------------------*/
   private Frame _parent;

   /**
    * Created in _createUI, so run() must be called before anything else uses the dialog.
    */
   private BufferedDialog        _dlg;

   private PushButton            _okButton;
   private PushButton            _cancelButton;
   private HelpButton            _helpButton;

   /**
    * Table and its model: each row holds a Boolean tick in _CHECK_COL and a target name String in
    * _CONN_COL.
    */
   private SpreadTable           _connTable;
   private ArrayTwoDDataSource   _connSrc;
   /**
    * When ticked at OK time, each target's preferred credential is fetched and stored, instead of
    * empty credentials.
    */
   private LWCheckbox            _pcCheckbox;

   /**
    * Cached parser. It stays null while the file cannot be opened or parsed, so every call to
    * _getTNSParser tries again.
    */
   private OracleNVParser        _tnsParser;

   private CredentialRegistry    _credReg;

   private EMClient              _omsClient;

   /**
    * Column indexes shared by the model, the grid painters, the header handler and the resize
    * logic; _COLCNT must match the number of them.
    */
   private static final int      _CHECK_COL = 0;
   private static final int      _CONN_COL = 1;
   private static final int      _COLCNT = 2;

   private boolean               _isCancelled;

   /*------------------------------------------------------------------------
    * constructor
   *------------------------------------------------------------------------*/
   public VthDownloadConnCmd(final Frame parent,
                             final CredentialRegistry credReg,
                             final EMClient omsClient)
   {
      _parent = parent;
      _credReg = credReg;
      _omsClient = omsClient;
   }

   /*------------------------------------------------------------------------
    * public
   *------------------------------------------------------------------------*/
   public void run()
   {
      // UI must exist before listeners attach to its buttons and dialog. pack() runs before
      // centering so the window size is known.
      _createUI();
      _addListeners();
      _dlg.pack();
      WindowUtils.centerWindow(_dlg, _parent);
      _dlg.setVisible(true);
   }

   //- Header Item Input Handler methods
   public void mouseClicked(final MouseEvent event,
                            final Header header,
                            final int column)
   {
      // Header click on the check column works as select-all: if every row is ticked, all are
      // unticked, otherwise all are ticked. For example, rows [true, false, true] give allSel
      // false, so all become true, while [true, true] become [false, false]. With no rows, allSel
      // stays true and nothing is set.
      if (column == _CHECK_COL)
      {
         final int rowCnt = _connSrc.getRowCount();
         boolean allSel = true;
         for (int i = 0; i < rowCnt; i++)
            if (!(((Boolean)(_connSrc.getData(_CHECK_COL, i))).booleanValue()))
            {
               allSel = false;
               break;
            }
         for (int i = 0; i < rowCnt; i++)
            _connSrc.setData(_CHECK_COL, i, new Boolean(!allSel));
      }

   }

   /**
    * This and the following handlers are empty; they exist only to satisfy HeaderItemInputHandler.
    */
   public void mousePressed(final MouseEvent event,
                            final Header header,
                            final int column)
   {
   }

   public void mouseDragged(final MouseEvent event,
                            final Header header,
                            final int column)
   {
   }

   public void mouseReleased(final MouseEvent event,
                             final Header header,
                             final int column)
   {
   }

   public void mouseEntered(final MouseEvent event,
                            final Header header,
                            final int column)
   {
   }

   public void mouseExited(final MouseEvent event,
                           final Header header,
                           final int column)
   {
   }

   public void mouseMoved(final MouseEvent event,
                          final Header header,
                          final int column)
   {
   }

   /*------------------------------------------------------------------------
    * private
   *------------------------------------------------------------------------*/
   private void _createUI()
   {
      // Margin in pixels, used as the panel insets for every row added below.
      int margin = 10;
      final ImageBundle ib = new ImageBundle("Vtx");
      final MessageBundle mb = MessageBundle.getMessageBundle("Vth");
      String str = mb.getMessage("3115", false);
      // The third argument makes the dialog modal.
      _dlg = new BufferedDialog(_parent, str, true);

      VtxGBPanel p = new VtxGBPanel();
      _dlg.add(BorderLayout.CENTER, p);

      //- top label field
      String label = mb.getMessage("3116", false);
      VxxTnsNames vtnns = new VxxTnsNames();
      Object[] filepath = {vtnns.getAbsolutePath()};
      // The message pattern receives the tnsnames file's absolute path as its only argument.
      String topStr = MessageFormat.format(label, filepath);
      MultiLineLabel topLabel = new MultiLineLabel(
         WordWrapper.getTextWrapper(), topStr);
      topLabel.setPreferredAspectRatio(6);
      p.add(topLabel,
            -1, -1, 0, 1, 1, 11,
            1, 0.5, margin, margin, 0, margin);

      //- Header
      String smallColLabel = "";
      // The check column's header text is empty because its header shows an image instead, set
      // further down.
      String bigColLabel = mb.getMessage("3107", false);
      String colNames[] = {smallColLabel, bigColLabel};
      //- make small table
      ArrayTwoDDataSource ds = _getConnSrc();
      ArrayOneDDataSource hds = new ArrayOneDDataSource(colNames);
      _connTable = new SpreadTable(ds, hds, null);
      VtxSTableUtil.enableAutoResize(_connTable);

      Grid grid = _connTable.getGrid();
      grid.setPreferredRowsOnScreen(6);
      // The check column is painted as a checkbox and toggled by clicks, so its cells must hold
      // Boolean values; mouseClicked and _handleOk cast them.
      grid.setColumnPainter(_CHECK_COL, CheckPainter.getPainter());
      grid.setColumnCellInputHandler(_CHECK_COL,
                                     BooleanInputHandler.getCellInputHandler());
      grid.setHorizontalSeparatorsVisible(false);
      grid.setVerticalSeparatorsVisible(false);
      // Rows cannot be selected; the only interaction is toggling the tick.
      grid.setGridSelection(NullGridSelection.getGridSelection());

      //- account for the grid-header/table-header coupling
      Header columnHeader = _connTable.getColumnHeader();
      // Routes header clicks to this object's mouseClicked for select-all.
      columnHeader.setItemInputHandler(this);
      columnHeader.setPainter(_CHECK_COL,
                              new FixedImagePainter(ib.getImage("1024"),
                                                    0)
                              );

      // now center the image.
      Appearance app1 = columnHeader.getItemAppearance(_CHECK_COL);
      app1.setHorizontalJustify(3);
      app1.setVerticalJustify(1);
      columnHeader.setItemAppearance(_CHECK_COL, app1);
      p.add(new TableScrollBox((Component) _connTable,0,0),
            -1, -1, 0, 1, 1, 10, 1, 1, margin, margin, 0, margin);

      //- preferred credentials
      String pc = mb.getMessage("3117", false);
      _pcCheckbox = new LWCheckbox(pc);
      p.add(_pcCheckbox,
            -1, -1, 0, 1, 2, 17, 1, 0, margin, margin, 0, margin);

      //- credential instructions
      java.awt.Image imgCanvas = ib.getImage("1023");
      EwtContainer infowrapp = new EwtContainer();
      infowrapp.setLayout(new BorderLayout(10, 0));
      p.add(infowrapp,
            -1, -1, 0, 1, 1, 11, 1, 0.5, margin, margin, 0, margin
            );

      infowrapp.add(BorderLayout.WEST, new ImageCanvas(imgCanvas));
      String infomsg = mb.getMessage("3118", false);
      MultiLineLabel informationText = new MultiLineLabel(
            WordWrapper.getTextWrapper(), infomsg);
      informationText.setPreferredAspectRatio(6);

      infowrapp.add(BorderLayout.CENTER, informationText);

      //- last buttons
      VtxButtonPanel bp = new VtxButtonPanel();
      // OK, Cancel and Help sit in a button bar below the panel; OK is the default button.
      _dlg.add(BorderLayout.SOUTH, bp);

      final MessageBundle mbemsdk = MessageBundle.getMessageBundle("EmSDK");
      str = mbemsdk.getMessage("3002", false);
      _okButton = new PushButton(str);
      _okButton.setLeftmost(true);
      _okButton.setDefault(true);
      bp.add(_okButton);

      str = mbemsdk.getMessage("3003", false);
      _cancelButton = new PushButton(str);
      _cancelButton.setRightmost(true);
      bp.add(_cancelButton);

      _helpButton = new HelpButton();
      _helpButton.setLeftmost(true);
      _helpButton.setRightmost(true);

      _dlg.setHelpBook("master");
      _dlg.setHelpTopic("VthDownloadConnectionDialog");
      bp.add(_helpButton);
   }

   /**
    * The window listener handles the one-time column sizing and the close box. OK and Cancel both
    * go to actionPerformed, which tells them apart by source.
    */
   private void _addListeners()
   {
      _dlg.addWindowListener(new DialogListener());
      _okButton.addActionListener(this);
      _cancelButton.addActionListener(this);
   }

   /*------------------------------------------------------------------------
    * Return the data source for the connection table.  The table will contain
    *    a row for each DB target registered with the console that is not already
    *    present in the tnsnames.ora file.  Each row contains a check box for
    *    copying the connection to tnsnames.ora and the name of the target.
   *------------------------------------------------------------------------*/
   private ArrayTwoDDataSource _getConnSrc()
   {
      // Cached: the second call, from _handleOk, returns the same model with the user's ticks and
      // does not query the service again.
      if (_connSrc != null) return _connSrc;
      // Starts with zero rows; one row is added for each target not already in tnsnames.
      _connSrc = new ArrayTwoDDataSource(_COLCNT, 0);
      OracleNVParser tnsparser = _getTNSParser();

      //- get list of already existing connections.
      String[] preNames = null;
      // With no parser, because the file could not be read or parsed, no names count as existing,
      // so every target is listed.
      if (tnsparser != null) preNames = tnsparser.getNLPAllNames();
      if (preNames == null) preNames = new String[0];

      //- Use the omsClient to get a list of all the DB targets registered with
      //-    the console.
      Vdn agentProxy = EMClient.getBackendTargetService();
      VxxOEMKey oemkey = _omsClient.getSessionKey();

      VdnTarget[] targetList = null;
      try
      {
         // If the lookup fails, the error is traced and shown, and the table stays empty.
         targetList = agentProxy.getEquivalentTargets(
            oemkey, "oracle_sysman_database");
      }
      catch (VdnException e)
      {
         VxxtTRACE.out(e);
         new ExceptionAlert(_parent, e).runAlert();
      }
      catch (VxxSecurityException e)
      {
         VxxtTRACE.out(e);
         new ExceptionAlert(_parent, e).runAlert();
      }

      // Row counter, kept apart from i because skipped targets add no row.
      int index = 0;
      if (targetList != null)
      {
         //- Add each new target to the connection table.
         for (int i = 0; i < targetList.length; i++)
         {
            //- Check to see if the target is already in tnsnames.  Don't add its
            //-    connection information if it is already in tnsnames.ora.
            int j = 0;
            // Case-insensitive linear search; j ends equal to preNames.length when no match is
            // found. Example: preNames {"ORCL"} and target "orcl" stop at j = 0, so the target is
            // skipped.
            while (j < preNames.length)
               if (targetList[i].name.equalsIgnoreCase(preNames[j]))
                  break;
               else
                  j++;

            if ((preNames.length != 0) && (j != preNames.length))
               continue;

            //- prepare the row data and table space
            _connSrc.addRows(index, 1);
            // New rows start ticked, so OK copies all listed targets unless the user unticks some.
            _connSrc.setData(_CHECK_COL, index, new Boolean(true));  //- Marked for download?
            _connSrc.setData(_CONN_COL, index, targetList[i].name);  //- DB target name
            index++;
         }
      }
      return _connSrc;
   }

   /*------------------------------------------------------------------------
    * Return the parser object for the tnsnames file, VxxTnsNames.
   *------------------------------------------------------------------------*/
   private OracleNVParser _getTNSParser()
   {
      // Cached after the first successful parse.
      if (_tnsParser != null) return _tnsParser;
      final VxxTnsNames tnsf = new VxxTnsNames();
      // Creates the missing parent directories so the parser and the later save have a directory
      // to work in.
      if (!tnsf.exists())
      {
         final File dir = new File(tnsf.getParent());
         dir.mkdirs();
      }

      try
      {
         // On either failure below, an alert is shown and _tnsParser stays null, which callers
         // must handle.
         _tnsParser = new OracleNVParser(tnsf.getPath());
      }
      catch (IOException e)
      {
         new ExceptionAlert(_parent, e).runAlert();
      }
      catch (OracleNVParserException e)
      {
         AppAlert oalert = new AppAlert(_parent, 0, 1);
         final MessageBundle vthmb = MessageBundle.getMessageBundle("Vth");
         final String str =
            vthmb.getMessage("3109", false)
               + "\n\n"
               + e.getNLErrorMsg();

         oalert.setMessage(str);
         oalert.runAlert();
         oalert.dispose();
      }
      return _tnsParser;
   }

   /*------------------------------------------------------------------------
    * Respond to actions generated by the buttons on the panel.  Close the
    *    window and update the credentials if neccessary.
   *------------------------------------------------------------------------*/
   public void actionPerformed(ActionEvent event)
   {
      // Cancel always closes. OK closes only when _handleOk returns true; otherwise the dialog
      // stays open after whatever alert _handleOk showed.
      if (event.getSource() == _cancelButton)
      {
         _isCancelled = false;
         _close();
      }
      else
         if (event.getSource() == _okButton)
            if (_handleOk())
            {
               _isCancelled = true;
               _close();
            }
   }

   /*------------------------------------------------------------------------
    * Update tnsnames.ora and the credential registry if neccessary.
   *------------------------------------------------------------------------*/
   private boolean _handleOk()
   {
      // Returns false and leaves the dialog open when the file cannot be parsed, when an entry
      // cannot be added, or when the save fails; returns true once tnsnames is saved.
      TwoDDataSource ds = null;
      boolean ndsaved = false;

      //- get the default datasource
      ds = _getConnSrc();
      OracleNVParser pp = _getTNSParser();

      // Without a parser nothing can be written, so OK does nothing and the dialog stays open.
      if (pp == null)
         return false;

      //- get the target service
      Vdn agentProxy = EMClient.getBackendTargetService();
      //- for each new connection added to tnsnames, check whether the user wants
      //- preferred credentials also added to the credential registry
      for (int i = 0; i < ds.getRowCount(); i++)
      {
         //- grab the checkbox from the datasource
         final boolean savecon = ((Boolean)
            (ds.getData(_CHECK_COL, i))).
            booleanValue();
         if (savecon)
         {
            //- use agent to get the connect string of target
            //- Fill the target object needed
            VdnTarget tobj = new VdnTarget();
            tobj.name = (String)(ds.getData(_CONN_COL, i));
            tobj.type = "oracle_sysman_database";

            //- get connectstring
            String conName = null;
            try
            {
               // A failed lookup is only traced. With conName null, no tnsnames entry is added,
               // but the credential step below still runs for this target.
               conName = agentProxy.getTNSAddress(tobj);
            }
            catch (VdnException e)
            {
                VxxtTRACE.out(e);
            }
            //- make string for conversion to nl structure in addnlplistelm
            if (conName != null)
            {
               // Builds a name/value entry "(NAME=address)"; for target "orcl" with address
               // "(DESCRIPTION=...)" it becomes "(orcl=(DESCRIPTION=...))".
               StringBuffer llcon = new StringBuffer();
               llcon.append("(");
               llcon.append(tobj.name);
               llcon.append("=");
               llcon.append(conName);
               llcon.append(")");
               try
               {
                  // A rejected entry aborts the whole OK: the method returns before saveNLParams
                  // and _credReg.save, so nothing added so far is saved.
                  pp.addNLPListElement(llcon.toString());
               }
               catch (OracleNVParserException e)
               {
                  AppAlert oalert = new AppAlert(_parent, 0, 1);
                  final MessageBundle vthmb = MessageBundle.getMessageBundle("Vth");
                  final String str =
                     vthmb.getMessage("3109", false)
                        + "\n\n"
                        + e.getNLErrorMsg();

                  oalert.setMessage(str);
                  oalert.runAlert();
                  oalert.dispose();
                  return false;
               }
            }

            // Runs for every ticked row, whether or not its address was found.
            try
            {
               VdvUserManager vdv = EMClient.getBackendUserManager();

               VxxOEMKey oemkey = _omsClient.getSessionKey();

               //- make credential and copy the preferred credential information
               DatabaseCredentials dbCreds = new DatabaseCredentials();
               if (_pcCheckbox.getState())
               {
                  // The stored preferred credential is decrypted with the session's crypto context
                  // before it is copied into the registry entry.
                  VdvPreferredCredential pc = vdv.getPreferredCredential(oemkey, tobj.name, tobj.type);
                  pc.credential =
                     EMClient.getClientCryptoContext(oemkey).decrypt(pc.credential);

                  //- Have the preferred credential(s) so add it/them to the
                  //- DB credential info
                  dbCreds.setCredential(pc.credential);
               }

               //- add the DBCredential Info to CredentialRegistry
               _credReg.addDBCredential(tobj.name, dbCreds);
               // Records that at least one credential was added, so the registry is saved after
               // the loop.
               ndsaved = true;
            }
            catch (VxxIllegalAccessException e)
            {
               // Each of these failures skips only this target's credential; the loop moves on,
               // and any tnsnames entry already added for it stays.
               VxxtTRACE.out(e); continue;
            }
            catch (VdvNoSuchUserException e)
            {
               VxxtTRACE.out(e); continue;
            }
            catch (VxxInvalidOEMKeyException e)
            {
               VxxtTRACE.out(e); continue;
            }
            catch (VxxdCryptoSessionException e)
            {
               VxxtTRACE.out(e); continue;
            }
            catch (VxxCryptoException e)
            {
               VxxtTRACE.out(e); continue;
            }
         } //- continue to next row after checkbox for save is checked
      }//- End of for loop

      //- Save the OracleNVParser with the loaded params
      try
      {
         // All added entries are written in a single save after the loop.
         pp.saveNLParams();
      }
      catch (FileNotFoundException e)
      {
         AppAlert oalert = new AppAlert(_parent, 0, 1);
         final MessageBundle vthmb = MessageBundle.getMessageBundle("Vth");
         final String str =
            vthmb.getMessage("3112", false)
               + "\n"
               + e.getMessage();

         oalert.setMessage(str);
         oalert.runAlert();
         oalert.dispose();
         return false;
      }
      catch (IOException e)
      {
         AppAlert oalert = new AppAlert(_parent, 0, 1);
         final MessageBundle vthmb = MessageBundle.getMessageBundle("Vth");
         final String str =
            vthmb.getMessage("3112", false)
               + "\n"
               + e.getMessage();

         oalert.setMessage(str);
         oalert.runAlert();
         oalert.dispose();
         return false;
      }

      //- If neccessary, save the new credentials through the registry
      if (ndsaved)
         _credReg.save();

      return true;
   }
   /*------------------------------------------------------------------------
    * Close the window.
   *------------------------------------------------------------------------*/
   private void _close()
   {
      // Hides the dialog, then disposes it to release its window resources.
      _dlg.setVisible(false);
      _dlg.dispose();
   }

   /*------------------------------------------------------------------------
    * WindowAdapter nested classes
   *------------------------------------------------------------------------*/
   private class DialogListener extends WindowAdapter
   {
      /**
       * Sizes the columns once, on the first open, and routes the close box through the Cancel
       * path.
       */
      private boolean _tableResized;

      private DialogListener()
      {
         _tableResized = false;
      }

      public void windowOpened(final WindowEvent event)
      {
         if (!_tableResized)
         {
            // Fits the columns to their content, then widens the connection column to fill the
            // space left by the check column. Example: inner width 300 and check width 20 give
            // 280, which replaces a connection width of 150; a column already wider than that is
            // left alone.
            VtxSTableUtil.autoResizeAllColumns(_connTable);
            final int totalW = _connTable.getInnerSize().width;
            Header colHead = _connTable.getColumnHeader();
            int chkW = colHead.getItemSize(_CHECK_COL);
            if ((totalW - chkW) > colHead.getItemSize(_CONN_COL))
               _connTable.setColumnWidth(_CONN_COL, totalW - chkW);

            // Set so that a later windowOpened does not resize again.
            _tableResized = true;
         }
      }

      //- User clicks the X on the window
      public void windowClosing(final WindowEvent event)
      {
         //- This kills the Component tree
         ActionEvent aevent = new ActionEvent(_cancelButton,
                                              ActionEvent.ACTION_PERFORMED,
                                      "cancel");
         // Sends a synthetic Cancel action, so closing the window follows the same path as
         // pressing Cancel.
         actionPerformed(aevent);
      }
   }
}
