#!/usr/bin/env bash
# Installs (when missing) and starts what the service needs on this machine: MariaDB with the
# schema loaded, Redis, and the stand-in object store of stubs/. Safe to run again.
set -e
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null || ! fc-list | grep -qi dejavu; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server redis-server fontconfig fonts-dejavu-core fonts-wqy-zenhei
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -uroot -e "CREATE DATABASE IF NOT EXISTS da DEFAULT CHARSET utf8mb4;
  CREATE USER IF NOT EXISTS 'da'@'localhost' IDENTIFIED BY 'da'; GRANT ALL ON da.* TO 'da'@'localhost';"
mariadb -uroot da < report/src/main/resources/db/schema.sql
redis-cli ping >/dev/null 2>&1 || redis-server --daemonize yes --save '' >/dev/null
if ! (exec 3<>/dev/tcp/127.0.0.1/9090) 2>/dev/null; then
  mkdir -p "$HOME/da-objects"
  nohup java stubs/ObjectStore.java 9090 "$HOME/da-objects" >/tmp/da-object-store.log 2>&1 &
  for i in $(seq 60); do (exec 3<>/dev/tcp/127.0.0.1/9090) 2>/dev/null && break; sleep 1; done
fi
mkdir -p "$HOME/da-upload"
