package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObject;

/**
 * Interface definition: VbolStreamsAdmin.
 */

public interface VbolStreamsAdmin extends VbolStreamsAdminOperations, VboDBObject,
                                                           org.omg.CORBA.portable.IDLEntity
{

    // For general information about the instance of the database.
    public final static int GENERAL_INIT                                  = 1;

    // For overall topology, such as database links.
    public final static int TOPOLOGY_INIT                                 = 2;

    // For objects that have stream rules defined on them.
    public final static int OBJECTS_INIT                                  = 4;

    // For rule set information.
    public final static int RULES_INIT                                    = 8;

}
