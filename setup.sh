#!/usr/bin/env bash
# Installs what the build needs beside Java and Maven: Debian's aapt, the API 29 framework resources
# it links against, and unzip. Run as root; does nothing when they are there.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi
