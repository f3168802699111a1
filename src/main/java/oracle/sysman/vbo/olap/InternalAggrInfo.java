/*
 * Package-private holder tying an AggrInfo to a measure name, a parameter name and a function use
 * id; the no-argument form leaves the name null and the id -1.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.olap.CubePackage.AggrInfo;

class InternalAggrInfo {
    AggrInfo aggrInfo;
    String paramName;
    String measureName = null;
    int funcUseId = -1;

    InternalAggrInfo(String measure_name, AggrInfo aggr_info,
                     String param_name, int function_use_id)
        {
            measureName = measure_name;
            aggrInfo = aggr_info;
            paramName = param_name;
            funcUseId = function_use_id;
        }

    InternalAggrInfo() {}
}
