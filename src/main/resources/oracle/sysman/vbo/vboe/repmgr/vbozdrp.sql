-- Drops the change plans' tables (vboz.sql).
DROP TABLE smp_vboz_destination;
DROP TABLE smp_vboz_directive;
DROP TABLE smp_vboz_plan;
