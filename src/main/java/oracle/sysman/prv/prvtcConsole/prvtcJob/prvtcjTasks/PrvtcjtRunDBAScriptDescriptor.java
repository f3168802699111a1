/*
 * Describes the run-DBA-script task to the console: its name, description and icon keys in the
 * Prvtc facility of the resources package, plus the names of the display and task classes, which
 * are loaded by name once and cached in the static fields.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class PrvtcjtRunDBAScriptDescriptor extends BaseTaskDescriptor
{
    static Class displayClass;
    static Class taskClass;

    public PrvtcjtRunDBAScriptDescriptor() 
    {
        this.resourcePackage = "oracle.sysman.prv.resources"; 
        this.facility = "Prvtc";
        this.displayName = "5004";
        this.description = "5005";
        this.icon = "5006";
 
        this.className = (displayClass == null ? (displayClass =
                   classForName("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtRunDBAScriptDisplay")) : displayClass).getName();

        this.taskClassName = (taskClass == null ? (taskClass =
                   classForName("oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks.PrvtcjtRunDBAScript")) : taskClass).getName();
    }


    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so the constructor need not
     * declare or catch ClassNotFoundException.
     */
    static Class classForName(String class2Find)
    {
        try
        {
            return Class.forName(class2Find);
        }
        catch (ClassNotFoundException err)
        {
            throw new java.lang.NoClassDefFoundError(err.getMessage());
        }
    }
}
