/*
 * A plan name paired with exactly six float metrics, indexed 0 to 5 in the order of the
 * constructor arguments.
 */
package oracle.sysman.vt.sqlPerf.execProf;

class PlanData 
{
    String m_plan_id;

    float []m_plan_data = new float[6];

    public PlanData (String name, float m1, float m2, 
		     float m3, float m4, float m5, float m6)
    {
	m_plan_id = name;
	m_plan_data[0] = m1;
	m_plan_data[1] = m2;
	m_plan_data[2] = m3;
	m_plan_data[3] = m4;
	m_plan_data[4] = m5;
	m_plan_data[5] = m6;
    }
	

    /**
     * The name is fixed; only the six values change.
     */
    void updateData (float m1, float m2, float m3, float m4, float m5, float m6)
    {
	m_plan_data[0] = m1;
	m_plan_data[1] = m2;
	m_plan_data[2] = m3;
	m_plan_data[3] = m4;
	m_plan_data[4] = m5;
	m_plan_data[5] = m6;
    }
	

    /**
     * An idx outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    float getMetric (int idx)
    {
	return m_plan_data[idx];
    }

    String getPlanName ()
    {
	return m_plan_id;
    }
};
