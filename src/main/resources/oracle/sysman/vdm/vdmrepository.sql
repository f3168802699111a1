-- The table of the notification system (oracle.sysman.vdm.VdmManagerImpl), made by the notification
-- service in a repository that has none.

-- The notifications sent for jobs (type 1) and events (type 2), by the job's or event's id (name): the
-- administrator notified (owner), the method ('Email' or 'Paging'), whether it went out (status 1), the
-- job's status or the event's severity (operation_status), when, and the subject or page sent (or why
-- it was not).
CREATE TABLE smp_vdm_notification_details (
  name NUMBER NOT NULL,
  owner VARCHAR2(256),
  type NUMBER NOT NULL,
  method VARCHAR2(32),
  status NUMBER(1),
  operation_status NUMBER(10),
  time_stamp VARCHAR2(64),
  message VARCHAR2(4000));
