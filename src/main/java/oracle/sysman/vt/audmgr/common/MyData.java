/*
 * Mutable value holder for one audit item: schema, object type and name, statement-or-privilege
 * text, object command, success and not-success flags, two one-character operation codes, a parent
 * tree item and help text. Each setter stores its argument as given, with no checks, so a null
 * passed in is accepted and later returned by the getter.
 */
package oracle.sysman.vt.audmgr.common;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class MyData implements CONSTANTS
{
    private String      SchemaName            = "";
    private String      ObjectType            = "";
    private String      ObjectName            = "";
    private String      StmntOrPriv           = "";
    private String      ObjectCommand         = "";
    /**
     * The two flags are independent, and nothing here stops both being true or both being false.
     */
    private boolean      SuccessFlag          = false;
    private boolean      NotSuccessFlag       = false;
    /**
     * Both codes start as 'X'. processNoAudit acts only when the operation type is 'O' (object) or
     * 'S' (statement or privilege), so an item left at 'X' leads to no database call there.
     */
    private char        Operation             = 'X';
    private char        OperationType         = 'X';

    private TreeItem     ParentTreeNode       = null;
    private String      HelpText              = "";

    /**
     * Sets again the same values the field initializers already give; fields not named here keep
     * their initializer defaults.
     */
    public MyData()
    {
        SchemaName = "";
        ObjectType = "";

        ObjectName = "";
        ParentTreeNode = null;
        HelpText = "";
    }

    /**
     * Arguments are stored as passed, even null; every other field keeps its initializer default,
     * such as 'X' codes, false flags and a null parent node.
     */
    public  MyData(String TheSchemaName,String TheObjectType,String TheObjectName)
    {
        SchemaName = TheSchemaName;
        ObjectType = TheObjectType;
        ObjectName = TheObjectName;
    }

    public void     setSchemaName(String s)
    {
        SchemaName = s;
    }

    public String   getSchemaName()
    {
        return SchemaName;
    }

    public void     setObjectType(String s)
    {
        ObjectType = s;
    }

    public String   getObjectType()
    {
        return ObjectType;
    }

    public void     setObjectName(String s)
    {
        ObjectName = s;
    }

    public String   getObjectName()
    {
        return ObjectName;
    }

    public void     setStmntOrPriv(String s)
    {
        StmntOrPriv = s;
    }

    public String   getStmntOrPriv()
    {
        return StmntOrPriv;
    }

    public void     setObjectCommand(String s)
    {
        ObjectCommand = s;
    }

    public String   getObjectCommand()
    {
        return ObjectCommand;
    }

    public void  setSuccessFlag(boolean b)
    {
        SuccessFlag = b;
    }

    public boolean  getSuccessFlag()
    {
        return SuccessFlag;
    }

    public void  setNotSuccessFlag(boolean b)
    {
        NotSuccessFlag = b;
    }

    public boolean  getNotSuccessFlag()
    {
        return NotSuccessFlag;
    }

    public void     setOperationType(char c)
    {
        OperationType = c;
    }

    public char     getOperationType()
    {
        return OperationType;
    }

    public void     setOperation(char c)
    {
        Operation = c;
    }

    public char     getOperation()
    {
        return Operation;
    }

    public void        setParentTreeNode(TreeItem ti)
    {
        ParentTreeNode = ti;
    }

    public TreeItem  getParentTreeNode()
    {
        return ParentTreeNode;
    }

    public void setHelpText(String s)
    {
        HelpText = s;
    }

    public String getHelpText()
    {
        return HelpText;
    }
}
