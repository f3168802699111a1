/*
 * Registers the web server startup task with the console by filling the base descriptor's fields:
 * message keys for name, description and icon, the help id, and the names of the display and task
 * classes.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class WebServerStartupDescriptor extends BaseTaskDescriptor {
    static Class startupDisplayClass;

    static Class startupTaskClass;

    public WebServerStartupDescriptor() {
        this.facility = "WebServer";
        this.displayName = "3300";
        this.description = "3301";
        this.icon = "1000";
        // Each Class is looked up once through Class.forName and kept in a static field, so a
        // missing class fails when the first descriptor is built.
        this.className = ((startupDisplayClass == null) ? (startupDisplayClass = loadClass("oracle.sysman.vt.webServer.WebServerStartupDisplay"))
                : startupDisplayClass).getName();
        this.taskClassName = ((startupTaskClass == null) ? (startupTaskClass = loadClass("oracle.sysman.vt.webServer.WebServerStartupTask"))
                : startupTaskClass).getName();
        this.helpId = "WebServerStartTask";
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
