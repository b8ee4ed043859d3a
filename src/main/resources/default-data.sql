MERGE INTO tbl_dept (id, dept_name) KEY (id) VALUES ('00000000-0000-0000-0000-000000000000', '未分组');
