/*
 * Declares six string constants used as source-type keys; the interface has no methods, so code
 * refers to the values directly.
 */
package oracle.sysman.vto.vtol.repmgr;

public  interface VtolSourceType {
    public static  final  String ORACLE_TEMPLATE_OBJECTS="oracle_template_objects";
    public static  final  String ORACLE_TEMP_PARAMETERS="oracle_template_parameters";
    public static  final  String ORACLE_SYSMAN_TEMPLATE="oracle_sysman_template";
    public static  final  String ORACLE_TEMP_SPEC_OBJS="oracle_temp_spec_objs";
    /**
     * Its value differs from ORACLE_TEMP_PARAMETERS, so the two keys stay distinct.
     */
    public static  final  String ORACLE_ONE_TEMP_PARAMETER="oracle_sysman_template_parameter";
    public static  final  String ORACLE_MASTER_GROUP_NODE = "oracle_sysman_mastergroup";
}
