package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Registers the up/down event test of the web server under facility "WebServer"; the quoted
 * numbers are message and icon keys.
 */
public class WebServerUpdownDescriptor extends EventTestDescriptor {
    static Class updownDisplayClass;

    static Class updownTaskClass;

    public WebServerUpdownDescriptor() {
        this.facility = "WebServer";
        this.displayName = "3305";
        this.description = "3306";
        this.icon = "1000";
        // Each Class is looked up once and cached in a static field; later instances reuse it.
        this.className = ((updownDisplayClass == null) ? (updownDisplayClass = WebServerStartupDescriptor.loadClass("oracle.sysman.vt.webServer.WebServerUpdownDisplay"))
                : updownDisplayClass).getName();
        this.taskClassName = ((updownTaskClass == null) ? (updownTaskClass = WebServerStartupDescriptor.loadClass("oracle.sysman.vt.webServer.WebServerUpdownTask"))
                : updownTaskClass).getName();
        this.helpId = "WebServerUpdownTest";
    }
}
