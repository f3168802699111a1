/*
 * Task display for the shutdown task: it wraps a new WebServerShutdownTask and builds a hidden
 * panel holding one label. Otherwise it accepts everything, with no validation problems, no input
 * to enable or disable, and no state to save or restore.
 */
package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

public class WebServerShutdownDisplay extends VtkBaseTaskDisplay {
    public static MessageBundle m_msgBundle = new MessageBundle("WebServer");

    public WebServerShutdownDisplay() {
        super(new WebServerShutdownTask());

        display = new VtxGBPanel();

        TabbableTextLabel label = new TabbableTextLabel(m_msgBundle.getMessage("3304", false));

        ((VtxGBPanel) display).add(label, 0, 0, 1, 1, 2, 10, 1.0D, 0.0D, 10, 10, 0, 0);

        // The panel is created hidden, with the label as its only content.
        display.setVisible(false);
    }

    public void init() {
    }

    public boolean isExitAllowed() {
        return true;
    }

    public ValidationObject doValidation() {
        return new ValidationObject();
    }

    public void handleValidationProblem(Component targetComponent) {
    }

    public void setEnabled(boolean isEnabled) {
    }

    /**
     * Returns the bytes of a stream nothing was written to, so the saved state is always a
     * zero-length array.
     */
    public Object getState() {
        Object taskInput = null;
        Object taskOutputObj = null;
        ByteArrayOutputStream taskIOBuffer = new ByteArrayOutputStream();

        return taskIOBuffer.toByteArray();
    }

    /**
     * Accepts any state, including the empty array from getState, without reading it.
     */
    public boolean setState(Object state) {
        return true;
    }
}
