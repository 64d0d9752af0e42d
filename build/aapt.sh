#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path and links
# the app's and the AARs' resources with Debian's aapt, which writes R.java for the app, the
# packages that the older files import and every library, and the resource APK Robolectric reads.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=(com.fenronix.mlmanager)
support=()
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    find "$d/res" -name '*.xml' -exec python3 build/fixres.py {} + 2>/dev/null || true
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  pkgs+=("$pkg")
  # The old support libraries serve material-dialogs' classes. Their values clash with the
  # AndroidX ones of the same names, so only their other resources are linked, after all others,
  # for the few names that AndroidX has dropped.
  case "$pkg" in
    android.support.*)
      if [ -d "$d/res" ] && [ ! -d "$d/res-files" ]; then
        mkdir -p "$d/res-files" && cp -r "$d/res/." "$d/res-files/" && rm -rf "$d"/res-files/values*
      fi
      [ -d "$d/res-files" ] && support+=(-S "$d/res-files");;
    *) [ -d "$d/res" ] && res+=(-S "$d/res");;
  esac
done
res+=("${support[@]}")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
