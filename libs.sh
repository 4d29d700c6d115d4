#!/usr/bin/env bash
# Run by Maven before compiling: fetches the libraries in libs.txt, unpacks their classes into
# target/classes, and makes R (compiled there too) and target/app.apk from the resources with aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target/libs
mkdir -p "$t/aar" target/classes
if [ libs.txt -nt "$t/done" ]; then
  deps=$(grep -v '^#' libs.txt | while IFS=: read -r g a v p; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$p</type>"
    echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done)
  echo "<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>libs</artifactId><version>1</version>
<dependencies>$deps</dependencies></project>" > "$t/pom.xml"
  mvn -q -B -f "$t/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory="$t/lib"
  for f in "$t"/lib/*; do
    n=$(basename "$f")
    if [[ $n == *.aar ]]; then
      unzip -qo "$f" -d "$t/aar/$n"
      f=$t/aar/$n/classes.jar
    fi
    unzip -qo "$f" -d target/classes
  done
  find target/classes -name module-info.class -delete
  # Debian's aapt takes no <id name=".."/> shorthand and knows no android:lStar (its framework is API 29).
  grep -rlZ -e '<id name=' -e 'android:lStar' "$t/aar" | xargs -0 -r sed -i -E 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g; /android:lStar/d'
  touch "$t/done"
fi
res=() pkgs=()
for d in "$t"/aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf target/r && mkdir target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d target/classes $(find target/r -name R.java)
