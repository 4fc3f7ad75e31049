-- Stand-in: first rows of the maker's framework tables (not available), written from the project's use of them.
-- The province unit, the administrator u0000000 (login name admin, password 000000) in it, and his role sysadmin.
-- USER_PIN = lower-case hex SHA-256 of password + '{' + user code + '}' (see com.dranolor.framework.security.Sha256PasswordEncoder).
-- Idempotent: INSERT IGNORE keeps rows that are already there.

INSERT IGNORE INTO f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME, UNIT_SHORT_NAME, UNIT_ORDER, UNIT_PATH, CREATE_DATE, UPDATE_DATE)
VALUES ('320000000000', '0', '1', 'T', '江苏省', '江苏', 1, '/320000000000/', NOW(), NOW());

INSERT IGNORE INTO f_userinfo (USER_CODE, USER_PIN, IS_VALID, LOGIN_NAME, USER_NAME, PRIMARY_UNIT, USER_ORDER, CREATE_DATE, UPDATE_DATE)
VALUES ('u0000000', 'fd2f8be088593341bb9b7ee6e51102f3a63f1b5469f62e1c2ac9f843df8a0b84', 'T', 'admin', '系统管理员', '320000000000', 0, NOW(), NOW());

INSERT IGNORE INTO f_userunit (USER_UNIT_ID, UNIT_CODE, USER_CODE, IS_PRIMARY)
VALUES ('u0000000-320000000000', '320000000000', 'u0000000', 'T');

INSERT IGNORE INTO f_roleinfo (ROLE_CODE, ROLE_NAME, IS_VALID, ROLE_DESC)
VALUES ('sysadmin', '系统管理员', 'T', '系统管理员');

INSERT IGNORE INTO f_userrole (USER_CODE, ROLE_CODE, OBTAIN_DATE, CHANGE_DESC, CREATE_DATE, CREATOR, UPDATOR, UPDATE_DATE)
VALUES ('u0000000', 'sysadmin', NOW(), '初始管理员', NOW(), 'u0000000', 'u0000000', NOW());
