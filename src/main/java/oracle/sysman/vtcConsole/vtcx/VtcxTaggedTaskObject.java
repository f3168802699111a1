/*
 * Plain mutable holder that pairs a task definition object with two target type strings. All three
 * start null and are set only through the one-argument constructor or the setters, with no checks,
 * so each getter returns null until its value is set.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxTaggedTaskObject
{
    private VtcxCommonTaskDefinitionObject taskDefObj = null;
    private String targetType = null;
    /**
     * Kept apart from targetType, and nothing in this class relates the two values.
     */
    private String vxxTargetType = null;

    public VtcxTaggedTaskObject(){}

    public VtcxTaggedTaskObject(VtcxCommonTaskDefinitionObject taskDefObj)
    {
        this.taskDefObj = taskDefObj;
    }

    public void setTaskDefinitionObject(VtcxCommonTaskDefinitionObject taskDefObj)
    {
        this.taskDefObj = taskDefObj;
    }

    public VtcxCommonTaskDefinitionObject getTaskDefinitionObject()
    {
        return this.taskDefObj;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetType()
    {
        return this.targetType;
    }

    public void setVxxTargetType(String vxxTargetType)
    {
        this.vxxTargetType = vxxTargetType;
    }

    public String getVxxTargetType()
    {
        return this.vxxTargetType;
    }
}
