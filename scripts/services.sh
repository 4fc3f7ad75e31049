#!/usr/bin/env bash
# Installs (when missing) and starts the services the program and its tests need on this machine:
# MariaDB on 127.0.0.1:3306 (database nfgl, user nfgl) and vsftpd on 127.0.0.1:2121 (user nfglftp).
# Running it again does no harm.
set -e
export DEBIAN_FRONTEND=noninteractive
need=""
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || need="$need mariadb-server"
[ -x /usr/sbin/vsftpd ] || need="$need vsftpd"
if [ -n "$need" ]; then
  apt-get update -qq && apt-get install -y -qq $need >/dev/null
fi

# MariaDB
cat > /etc/mysql/mariadb.conf.d/90-nfgl.cnf <<'CNF'
[mysqld]
bind-address = 127.0.0.1
port = 3306
lower_case_table_names = 1
character-set-server = utf8mb4
collation-server = utf8mb4_general_ci
sql_mode = ''
CNF
if mysqladmin ping --silent 2>/dev/null && [ "$(mariadb -uroot -N -e 'select @@lower_case_table_names' 2>/dev/null)" != "1" ]; then
  # started by the package's install with its own settings: restart it with ours
  mysqladmin -uroot shutdown 2>/dev/null || true
  sleep 2
fi
if ! mysqladmin ping -h127.0.0.1 --silent 2>/dev/null; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  if [ ! -d /var/lib/mysql/mysql ] || ! grep -q nfgl-lctn1 /var/lib/mysql/.nfgl 2>/dev/null; then
    # lower_case_table_names must be set when the data directory is made
    rm -rf /var/lib/mysql/* /var/lib/mysql/.nfgl
    mariadb-install-db --user=mysql --datadir=/var/lib/mysql --lower-case-table-names=1 >/dev/null
    echo nfgl-lctn1 > /var/lib/mysql/.nfgl
  fi
  (setsid mariadbd --user=mysql --datadir=/var/lib/mysql >/var/log/nfgl-mariadb.log 2>&1 &)
  for i in $(seq 1 60); do mysqladmin ping -h127.0.0.1 --silent 2>/dev/null && break; sleep 1; done
fi
mariadb -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS nfgl DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'nfgl'@'127.0.0.1' IDENTIFIED BY 'nfgl';
CREATE USER IF NOT EXISTS 'nfgl'@'localhost' IDENTIFIED BY 'nfgl';
GRANT ALL PRIVILEGES ON nfgl.* TO 'nfgl'@'127.0.0.1';
GRANT ALL PRIVILEGES ON nfgl.* TO 'nfgl'@'localhost';
-- scratch databases of the schema test (nfgl_...)
GRANT ALL PRIVILEGES ON `nfgl\_%`.* TO 'nfgl'@'127.0.0.1';
GRANT ALL PRIVILEGES ON `nfgl\_%`.* TO 'nfgl'@'localhost';
FLUSH PRIVILEGES;
SQL

# vsftpd
id nfglftp >/dev/null 2>&1 || useradd -m -d /srv/nfglftp -s /bin/bash nfglftp
echo 'nfglftp:nfglftp' | chpasswd
mkdir -p /srv/nfglftp && chown nfglftp:nfglftp /srv/nfglftp
cat > /etc/vsftpd-nfgl.conf <<'CNF'
listen=YES
listen_address=127.0.0.1
listen_port=2121
anonymous_enable=NO
local_enable=YES
write_enable=YES
local_umask=022
chroot_local_user=YES
allow_writeable_chroot=YES
pasv_enable=YES
pasv_address=127.0.0.1
pasv_min_port=30000
pasv_max_port=30100
secure_chroot_dir=/var/run/vsftpd/empty
pam_service_name=vsftpd
seccomp_sandbox=NO
utf8_filesystem=YES
CNF
mkdir -p /var/run/vsftpd/empty
if ! (exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null; then
  (setsid /usr/sbin/vsftpd /etc/vsftpd-nfgl.conf >/var/log/nfgl-vsftpd.log 2>&1 &)
  for i in $(seq 1 20); do (exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null && break; sleep 0.5; done
fi
mkdir -p /tmp/nfgl/cache /tmp/nfgl/image1 /tmp/nfgl/image2 /tmp/nfgl/videos
echo "services: MariaDB on 127.0.0.1:3306, vsftpd on 127.0.0.1:2121"
