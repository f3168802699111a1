/*
 * Registers the web server shutdown task with the console by filling the base descriptor's fields:
 * message keys for name, description and icon, the help id, and the names of the display and task
 * classes.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class WebServerShutdownDescriptor extends BaseTaskDescriptor {
    static Class shutdownDisplayClass;

    static Class shutdownTaskClass;

    public WebServerShutdownDescriptor() {
        this.facility = "WebServer";
        this.displayName = "3302";
        this.description = "3303";
        this.icon = "1000";
        // Each Class is resolved once through Class.forName and cached in a static field, so a
        // missing class fails when the first descriptor is constructed.
        this.className = ((shutdownDisplayClass == null) ? (shutdownDisplayClass = loadClass("oracle.sysman.vt.webServer.WebServerShutdownDisplay"))
                : shutdownDisplayClass).getName();
        this.taskClassName = ((shutdownTaskClass == null) ? (shutdownTaskClass = loadClass("oracle.sysman.vt.webServer.WebServerShutdownTask"))
                : shutdownTaskClass).getName();
        this.helpId = "WebServerShutdownTask";
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrown as an unchecked Error so the constructor needs no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
