/*
 * Shows a template's sites in a spread table and lets the user add or remove them. onCreatePage
 * builds the table, which also creates the site data source, then the buttons, then the layout;
 * initializePage loads the template's sites into that data source. Remove deletes the selected
 * rows, writes the remaining list back to the template through updateBackend and marks the page
 * modified. Add runs a template-script wizard, then reinitializes the template and reloads the
 * page. Both buttons are routed through actionPerformed, and the page cancels user resizing of the
 * table's first column.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.templatescript.VtolTemScriptWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolTemplateSitesPage extends VtolRMPropertyPage implements TableResizeListener,ActionListener
{

    private EwtContainer     _sitesPanel;
    private PushButton       _addBtn,
                             _removeBtn;
    private EwtContainer     _buttonPanel;
    private SpreadTable      _siteList;
    /**
     * Row-header selection kept so that onRemove can read which rows the user picked.
     */
    protected MultipleItemSelection _siteRowHeaderSelection;
    /**
     * Holds the VbolTemplateSite objects shown in the table; it is passed twice to the SpreadTable
     * constructor and is the only place the page keeps the current site list.
     */
    private VtolTemplateSiteDataSource _siteDataSource;

    private ArrayOneDDataSource _siteColumnHeaderDS;
    private static MessageBundle msgBundle =
                MessageBundle.getMessageBundle ("Vtol");
    private ImageBundle m_imgBundle = new ImageBundle (this.getImageLoader (), "Vtl");

    /**
     * Template being edited; setObject replaces it, so every later load or save uses the newest
     * object.
     */
    private VbolTemplate obj;
    private VboDBServer _server;
    private VdbIDLSession _session;

    /**
     * The server and session are kept only so that onAdd can hand them to the template-script
     * wizard.
     */
    public VtolTemplateSitesPage (VbolTemplate obj, VboDBServer server, VdbIDLSession session)
    {
        super (msgBundle.getMessage ("8146", false), obj);
        this.obj = obj;
        _server = server;
        _session = session;
    }

    public void setObject(VboObject obj)
    {
        super.setObject(obj);
        // narrow re-types the generic object so that getTemplateSites and setTemplateSites can be
        // called on it.
        this.obj = VbolTemplateHelper.narrow(obj);
    }

    protected void onCreatePage()
    {
        _sitesPanel = new EwtContainer();
        // createSiteTable also creates _siteDataSource, so it must run before initializePage or
        // onRemove use the data source.
        _siteList = createSiteTable();
        _addBtn = new PushButton(msgBundle.getMessage("8054", false)+"...");
        _removeBtn = new PushButton(msgBundle.getMessage("9019", false));
        _buttonPanel = new EwtContainer();

        _removeBtn.setLeftmost(true);
        _removeBtn.setRightmost(true);
        _addBtn.setLeftmost(true);
        _addBtn.setRightmost(true);

        _removeBtn.addActionListener(this);
        _addBtn.addActionListener(this);

        // Runs last because it adds the table and both buttons, which must already exist.
        layoutComponents();
    }

    private void layoutComponents()
    {
        this.setLayout(new GridBagLayout());
        _sitesPanel.setLayout(new GridBagLayout());
        _buttonPanel.setLayout(new BorderLayout());

        _buttonPanel.add(_addBtn, BorderLayout.WEST);
        _buttonPanel.add(_removeBtn, BorderLayout.EAST);

        _addComponent(_sitesPanel,
                         new ScrollBox(_siteList,
                                       0,
                                       0),
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH,
                             1,0,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE,
                             new Insets(5,5,0,5), 0, 0,
                             1, 1);
        _addComponent(_sitesPanel, _buttonPanel,
                             GridBagConstraints.EAST,
                             GridBagConstraints.HORIZONTAL,
                             1, 0, GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE,
                             new Insets(10,0,0,0), 0, 0, 1, 0);

        _addComponent(this,
                            _sitesPanel,
                            GridBagConstraints.WEST,
                            GridBagConstraints.BOTH,
                            1, 1, 0, 0,
                            new Insets(5,5,5,5), 0, 0, 1, 0.5);

        _addComponent(this,
                            new EwtContainer(),
                            GridBagConstraints.WEST,
                            GridBagConstraints.BOTH,
                            1, 1, 0, 1,
                            new Insets(5,5,5,5), 0, 0, 1, 1);
    }

    protected void initializePage ()
    {
        try
        {
            // Both init calls come before getTemplateSites; if the template is not initialized
            // enough, VboInsufficientInitException shows message 2003 instead.
            obj.init(1);
            obj.init(8);
            VbolTemplateSite[] sites = obj.getTemplateSites();
            // Clearing first means a reload after onAdd replaces the rows rather than appending
            // duplicates.
            _siteDataSource.removeAllRows();
            for(int i=0;i<sites.length;i++)
                _siteDataSource.addObject(sites[i]);
            // Remove is enabled only when at least one site exists, so a template with zero sites
            // leaves it disabled; Add is never disabled here.
            _removeBtn.setEnabled(sites.length>0);
        }
        catch (VboInitFailureException e)
        {
            // On failure the table keeps whatever rows it had, and the help settings below are
            // still applied.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
        setHelpBook("master");
        setHelpTopic("VtolTemplateSitesPage");
    }

/*
 * Remove the selected sites from the backend object
 */
    private void onRemove()
    {
        int[] siteRowSelection = _siteRowHeaderSelection.getSelectedItems();

        if (siteRowSelection != null && siteRowSelection.length > 0)
        {
            // Walks the selection from last to first so that, with ascending indices such as {1,
            // 3}, row 3 is removed before row 1 and does not shift to index 2 first.
            for(int i=siteRowSelection.length-1; i >= 0; i--)
            {
                VbolTemplateSite sc = (VbolTemplateSite)_siteDataSource.getObjectAtRow(siteRowSelection[i]);
                _siteDataSource.removeRowAt(siteRowSelection[i]);
            }
            // The template is updated once, with the whole remaining list, after all rows are
            // gone; nothing is written when the selection is empty.
            updateBackend();
        }

        // Recomputed even when nothing was selected, so the button state always matches the row
        // count.
        _removeBtn.setEnabled(_siteDataSource.getRowCount() > 0);
    }

    private VbolTemplateSite[] getGridSites()
    {
        // Copies the rows in table order; an empty table gives a zero-length array.
        int count = _siteDataSource.getRowCount();
        VbolTemplateSite[] sites = new VbolTemplateSite[count];
        for(int i=0;i<count;i++)
        {
            sites[i] = (VbolTemplateSite) _siteDataSource.getObjectAtRow(i);
        }
        return sites;
    }

    private void updateBackend()
    {
        try
        {
            // setTemplateSites replaces the full site list with the table's contents before the
            // page is marked modified.
            obj.setTemplateSites(getGridSites());
            setModified(true,true);
        }
        catch(VboInsufficientInitException err)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
        }
    }

    protected SpreadTable createSiteTable ()
    {
        // The image loader is passed so the data source can supply what column 0's ImagePainter
        // draws.
        _siteDataSource = new VtolTemplateSiteDataSource(getImageLoader());
        String sarr[] = _siteDataSource.getColumnHeaderStrings();
        _siteColumnHeaderDS = new ArrayOneDDataSource (sarr);

        SpreadTable table = new SpreadTable (_siteDataSource, _siteColumnHeaderDS,
                _siteDataSource);

        setRMSpreadTableProperties(table);

        Header rHeader = table.getRowHeader();
        // Multiple selection in the row header lets one Remove delete several sites.
        _siteRowHeaderSelection = new MultipleItemSelection();
        rHeader.setHeaderSelection (_siteRowHeaderSelection);

        Grid grid = table.getGrid ();
        grid.setGridSelection (new MultipleRowSelection ());

        grid.setColumnPainter (0, new FixedAlignmentPainter (new ImagePainter (
                        null, 0)));

        ComplexAppearanceManager cam = new ComplexAppearanceManager ();
        grid.setAppearanceManager (cam);
        cam.getColumnAppearance (0).setHorizontalJustify (3);

        // Column 0 starts at width 25; columnResizing cancels user resizes of it, so it keeps that
        // width.
        table.setColumnWidth (0, 25);
        table.setColumnWidth (1, 250);
        // Registers this page so that columnResizing receives the table's resize events.
        table.addResizeListener (this);
        return table;
    }

 /*
 * Save the name of the sitescript object, and run the Create
 * SiteScript wizard. Once the wizard is done, re-init the object
 * and refresh the page.
 */
    private void onAdd()
    {
        VtoDBDynamicWizard wizard = new VtoDBDynamicWizard (getImageLoader (), true,
                        true);

        try
        {
            String name = obj.getObjectName(); // save name
            // The template's name tells the wizard which template to work on; the call returns
            // after the wizard ends.
            wizard.createWizard(new VtolTemScriptWizard(_session,_server,name),getFrame ());

            // refresh from the backend
            obj.reinit();
            initializePage();
        }
        catch(VtoCreationFailureException err)
        {
            // A wizard creation failure skips the refresh and is only traced; the user sees no
            // dialog.
            VxxtTRACE.out("VtoCreationFailureException in VtolTemplateSitesPage.onAdd");
        }
        catch(VboInitFailureException err)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), err.reason);
        }
    }


/*************************     Table Event Handlers       *************************/
    public void columnResizing(TableEvent tableEvent)
    {
        // Only events from this table, for column 0, that can be cancelled are vetoed; other
        // columns resize freely.
        if ((tableEvent.getSource() == _siteList) &&
                    (tableEvent.getColumn() == 0) &&
                    (tableEvent instanceof Cancelable))
            ((Cancelable) tableEvent).cancel();
    }

    public void columnResized (TableEvent tableEvent)
    {
    }

    public void rowResizing (TableEvent tableEvent)
    {
    }

    public void rowResized (TableEvent tableEvent)
    {
    }
/*******************************************************************************/

/*
* Button ActionListener
*/
    public void actionPerformed (ActionEvent actionEvent)
    {
        // Each check compares the source with one button, so a click runs only that button's
        // handler.
        if(actionEvent.getSource() == _removeBtn)
            onRemove();
        if(actionEvent.getSource() == _addBtn)
            onAdd();
    }
}
