#!/usr/bin/env bash
# Stand-in for the agency's SQL Server: installs MariaDB from Debian's packages when it is missing,
# starts it on localhost when it is not running, and loads ieme.sql beside this script.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent 2>/dev/null; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
	nohup mysqld_safe --bind-address=127.0.0.1 >/dev/null 2>&1 &
	for i in $(seq 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb < ieme.sql
