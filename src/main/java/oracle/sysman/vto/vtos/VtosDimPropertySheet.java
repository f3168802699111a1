/*
 * Property sheet for a dimension that hosts a DimensionEditor as its content and keeps the sheet's
 * modified flag and buttons in step with the backend dimension. The editor and the UI dimension
 * model are created lazily and cached. _getDimension initialises the backend object, wraps it, and
 * registers this sheet as a dimension listener, so structural edits mark the sheet modified.
 * Reinit and datasource reloads drop the cached model so that it is rebuilt from the current
 * object. After a successful apply or data-source update, the optional parent is told the dialog
 * was committed.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dimension Property Sheet
 */

public class VtosDimPropertySheet extends VtoDBPropertySheet implements DimensionListener, LevelListener {

    public VtosDimPropertySheet(ImageLoader il)
    {
        super(il);
    }
    public VtosDimPropertySheet(ImageLoader il, VtoPSParent parent)
    {
        super(il);
        _parent  = parent;
    }
    /**
     * Each structural change event marks the sheet modified without consulting the backend object.
     */
    public void levelAdded(DimensionEvent evt) {
        updateModified(true);
    }
    public void levelRemoved(DimensionEvent evt) {
        updateModified(true);
    }
    public void hierarchyAdded(DimensionEvent evt) {
        updateModified(true);
    }
    public void hierarchyRemoved(DimensionEvent evt) {
        updateModified(true);
    }
    public void attributeAdded(LevelEvent evt) {
        updateModified(true);
    }
    public void attributeRemoved(LevelEvent evt) {
        updateModified(true);
    }

    protected void addHelpButton()
    {
      MessageBundle msgbdl = MessageBundle.getMessageBundle("Vta");
      _helpButton = new LWButton(msgbdl.getMessage("3017", false));
      _helpButton.addActionListener(new HelpButtonListener());
      getButtonPanel().addHelpButton(_helpButton);
    }

    protected void updateModified(boolean m) 
    {
      // Sets the flag, enables or disables the buttons to match, and resets the shown SQL.
      setModified(m);
      enableButtons();
      resetShowSQL();
    }
    public void updateSQLText() 
    {
      // Unlike the event handlers, this takes the modified flag from the backend dimension's own
      // isModified.
      updateModified(VbosDimensionHelper.narrow(((VtosDimension) getObject()).getBackendObj()).isModified());
    }
    public boolean createMetaDataNeeded() {
        return VbosDimensionHelper.narrow(((VtosDimension) getObject()).getBackendObj()).createMetaDataNeeded();
    }
    public void setCreateMetaDataNeeded(boolean x) {
        VbosDimensionHelper.narrow(((VtosDimension) getObject()).getBackendObj()).setCreateMetaDataNeeded(x);
    }
    protected Component createContent() {
        return _getDimEditor();
    }
    protected void internalInit(VtoObject vo) {
        super.internalInit(vo);
        VtosSMUIDimension d = _getDimension();
        DimensionEditor ed  = _getDimEditor();
        ed.setDimension(d);
        if (d != null) {
            ed.setStatisticsProvider(new VtosSMUIStatisticsProvider(d.getQueryEngine()));
        }
        // After initialisation, the modified state and buttons are taken from the backend object
        // passed in.
        setModified(VbosDimensionHelper.narrow(((VtosDimension) vo).getBackendObj()).isModified());
        enableButtons();
    }

    public boolean reinit(VtoObject vo, boolean doInit) {
        super.reinit(vo, doInit);
        setModified(VbosDimensionHelper.narrow(((VtosDimension) vo).getBackendObj()).isModified());
        enableButtons();
        return true;
    }
    public boolean reinit(VtoObject vo) {
        super.reinit(vo);
        setModified(VbosDimensionHelper.narrow(((VtosDimension) vo).getBackendObj()).isModified());
        enableButtons();
        return true;
    }
    protected void removePages(int from, int to) {
        // Without a tab panel there are no pages to remove, so the base removal is skipped.
        if (getTabPanel() == null) {
            return;
        }
        super.removePages(from, to);
    }
    protected void reinitPages() {
        // Clearing the cache makes _getDimension build a new model from the current object. The
        // call at the next step returns that same new model.
        _dimUI = null;
        VtosSMUIDimension d = _getDimension();
        DimensionEditor ed  = _getDimEditor();
        ed.setDimension(_getDimension());
        if (d != null) ed.setStatisticsProvider(new VtosSMUIStatisticsProvider(d.getQueryEngine()));

    }
    public boolean isCreating()
    {
      return ((VtosDimension)getObject()).isCreating();
    }

    public void onApply()
    {
        super.onApply();

        // The editor page is refreshed and the parent notified only when the base apply succeeded.
        if (getSuccess())
        {
            _dimEditor.refreshCurrentPage();

            if (_parent != null)
            {
                _parent.dialogCommitted(getObject());
            }
        }
    }

    public void reinitFromDatasource()
    {
        super.reinitFromDatasource();

        // Reinit the pages
        _dimUI = null;
        // _dimUI was just cleared, so this builds a fresh model from the reloaded data before the
        // page is redrawn.
        _dimEditor.setDimension(_getDimension());

        _dimEditor.refreshCurrentPage();
    }

    public void onRevert()
    {
        // The create-metadata flag on the backend is cleared before the base revert runs.
        setCreateMetaDataNeeded(false);
        super.onRevert();
    }

    protected boolean updateDataSource(boolean refresh) 
    {
        boolean x = super.updateDataSource(refresh);
        // The parent is notified only when the update succeeded and a parent was given.
        if (x && _parent != null)
        {
            _parent.dialogCommitted(getObject());
        }
        return x;
    }

    private class HelpButtonListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        _getDimEditor().showHelp();
      }
    }


    private DimensionEditor _getDimEditor() {
        if (_dimEditor == null) {
            // Created once, on first use, and reused afterwards.
            _dimEditor = new DimensionEditor(this);
            _dimEditor.setHelpBook("master");
        }
        return _dimEditor;
    }
    private VtosSMUIDimension _getDimension() {
        // The cached model is returned until reinitPages or reinitFromDatasource clears it.
        if (_dimUI != null) return _dimUI;

        VbosDimension dim = VbosDimensionHelper.narrow(((VtosDimension)getObject()).getBackendObj());
        VtosSMUIDimension d = null;
        try
        {
          // Init level 1 always runs, and level 2 only when the OLAP server is installed. An init
          // failure is traced and printed, and the model is still built from the object.
          dim.init(1);
          if (dim.olapServerInstalled())
          {
              dim.init(2);
          }
        }
        catch(VboInitFailureException e)
        {
          VxxtTRACE.out(e);
          e.printStackTrace();
        }
      
        d = new VtosSMUIDimension(dim,this);
        // This registers the sheet only as a DimensionListener.
        d.addDimensionListener((DimensionListener)this);
        _dimUI = d;
        return _dimUI;
    }

    private DimensionEditor _dimEditor;
    private VtosSMUIDimension _dimUI;
    private LWButton _helpButton;
    private VtoPSParent _parent = null;
}
