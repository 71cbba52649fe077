#!/bin/sh
# Debian packages that `mvn -B test` calls: aapt, the framework-res.apk it links against, and unzip.
# (OpenJDK 17 and Maven are on the machine already.) Run as root; works the same on amd64 and arm64.
set -e
export DEBIAN_FRONTEND=noninteractive
apt-get update
apt-get install -y --no-install-recommends aapt android-framework-res unzip
test -f /usr/share/android-framework-res/framework-res.apk
