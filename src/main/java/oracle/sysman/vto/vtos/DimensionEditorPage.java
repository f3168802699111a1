/*
 * Base class for the dimension editor's tabs. Each page registers with the editor for property
 * changes, builds its content at most once, and passes dimension swaps to updateDimension with the
 * new value first. By default content is built lazily when the page is first shown, and messages
 * come from the editor's bundle.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtx.VtxWindowsUtil;

abstract class DimensionEditorPage extends TabPanelPage implements ComponentListener, PropertyChangeListener,
        MessageProvider {

    public DimensionEditorPage(DimensionEditor editor) {
        this(editor, true);
    }

    /**
     * When createLater is false, content is built at once; otherwise componentShown triggers the
     * build. getHelpTopic is called here during construction, so overrides must not depend on
     * subclass fields.
     */
    public DimensionEditorPage(DimensionEditor editor, boolean createLater) {
        super(new LWContainer(), null);
        _editor = editor;
        editor.addPropertyChangeListener(this);
        if (!createLater) {
            _createComponents();
        }
        LWContainer content = (LWContainer) getContent();
        content.addComponentListener(this);
        content.setHelpTopic(getHelpTopic());
    }

    public void refreshCurrentPage(){
        // to be overridden by sub-classes
    }

    public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        // The identity comparison works because DimensionEditor fires this event with its own
        // constant.
        if (prop == DimensionEditor.PROPERTY_DIMENSION) {
            updateDimension((SMUIDimension) evt.getNewValue(), (SMUIDimension) evt.getOldValue());
        }
    }

    /**
     * Runs on every show; _created ensures that only the first successful run builds anything.
     */
    public void componentShown(ComponentEvent evt) {
        _createComponents();
    }

    public void componentResized(ComponentEvent evt) {
    }

    public void componentMoved(ComponentEvent evt) {
    }

    public void componentHidden(ComponentEvent evt) {
    }

    protected abstract void createComponents(Container content);

    protected abstract String getLabelKey();

    protected DimensionEditor getDimensionEditor() {
        return _editor;
    }

    protected SMUIDimension getDimension() {
        return getDimensionEditor().getDimension();
    }

    protected String getHelpTopic() {
        return null;
    }

    public String getMessage(String key) {
        return getDimensionEditor().__getMessage(key);
    }

    protected void updateDimension(SMUIDimension newDim, SMUIDimension oldDim) {
    }

    protected void updateLocale(Locale oldLocale, Locale newLocale) {
        setLabel(getMessage(getLabelKey()));
    }

    /**
     * Repaints are frozen during the build and always unfrozen in finally. _created is set only
     * after createComponents returns, so a build that throws is tried again on the next show. The
     * content gets a 5 pixel margin on each side.
     */
    private void _createComponents() {
        if (_created) {
            return;
        }
        LWContainer content = (LWContainer) getContent();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, content);
        content.setBorderPainter(new FixedBorderPainter(_MARGIN, _MARGIN, _MARGIN, _MARGIN));
        content.freezeRepaints();
        try {
            createComponents(content);
            content.validate();
        } finally {
            content.unfreezeRepaints();
        }
        _created = true;
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, content);
    }

    private DimensionEditor _editor;

    private boolean _created;

    private static final int _MARGIN = 5;
}
