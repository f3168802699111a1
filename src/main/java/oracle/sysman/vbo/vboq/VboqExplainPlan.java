package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
* <p><code>VboqExplainPlan</code> is the IDL Interface extending the base
* <code>VboDBObject</code> class. It has been use to represent EXPLAIN
* PLAN table data.</p>
*/
public interface VboqExplainPlan extends VboqExplainPlanOperations, VboDBObject, IDLEntity
{
    /**
     * <p>constant for explain plan object initialization</p>
     */
    static final int GENERAL_INIT = 1;
}
