#!/usr/bin/env bash
# Prepares the build (see pom.xml): the source list, the AARs' classes and the Android resources.
# BUILD_DIR (default target) and BUILD_LIST (default build/list.txt) let a second build run beside the first.
set -euo pipefail
cd "$(dirname "$0")/.."
B=${BUILD_DIR:-target}
T=target
mkdir -p $T $B

# 1. Sources: every file that the list names (globs under src/main/java), and stubs/, linked into $B/src.
rm -rf $B/src $B/src-all && mkdir -p $B/src $B/src-all $B/no-sources
shopt -s globstar nullglob
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  for f in src/main/java/$line; do
    [ -d "$f" ] && continue
    d=$B/src/$(dirname "${f#src/main/java/}"); mkdir -p "$d"; ln -sf "$PWD/$f" "$d/"
  done
done < "${BUILD_LIST:-build/list.txt}"
# Trees of links to each file: the Kotlin compiler does not walk into a linked folder.
cp -rs "$PWD/src/main/java" $B/src-all/main
if [ -d stubs ]; then cp -rs "$PWD/stubs" $B/src/stubs; cp -rs "$PWD/stubs" $B/src-all/stubs; fi

# 2. AARs (build/aars.txt): their classes.jar merged into target/aar-classes.jar, their res/ kept for aapt.
# Their res/ is written for aapt2 and API 31+: NORM makes it link with aapt1 against API 29 (drops -v30+ folders;
# <id>, android: attrs given a format, percent dimens and forward @id/ refs in aapt1's forms; expands <macro>s).
NORM=$(cat <<'PL'
use strict; use File::Path 'rmtree'; my $d = shift; my (%m, %t);
rmtree($_) for grep { -d && m{/[^/]*-v([3-9]\d)(-[^/]*)?$} && $1 >= 30 } glob "$d/*";
for my $f (split /\n/, `find $d -name '*.xml'`) { local $/; open my $h, '<', $f or next; $t{$f} = <$h>;
  $m{$1} = $2 while $t{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
for (1..5) { s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge for values %m }
while (my ($f, $s) = each %t) { my $o = $s;
  $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g; $s =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
  $s =~ s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<attr format="[^"]*" name="android:}{<attr name="android:}g;
  $s =~ s{<dimen name="([^"]+)">([\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  $s =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};
  if ($s ne $o) { open my $h, '>', $f; print $h $s } }
PL
)
exec 9>$T/.aars.lock; flock 9
stamp=$( { cat build/aars.txt; echo "$NORM"; } | md5sum)
if [ "$(cat $T/aars.stamp 2>/dev/null)" != "$stamp" ]; then
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
    grep -v '^#' build/aars.txt | grep . | while IFS=: read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > $T/aars-pom.xml
  rm -rf $T/aars $T/aar-x $T/aar-res && mkdir -p $T/aar-x/classes $T/aar-res
  mvn -q -B -f $T/aars-pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$T/aars" >/dev/null
  for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p $T/aar-x/$n && unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d $T/aar-x/$n 2>/dev/null || true
    [ -f $T/aar-x/$n/classes.jar ] && unzip -qo $T/aar-x/$n/classes.jar -d $T/aar-x/classes -x 'META-INF/MANIFEST.MF'
    if [ -d $T/aar-x/$n/res ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar-x/$n/AndroidManifest.xml | head -1 > $T/aar-res/$n.pkg
      mv $T/aar-x/$n/res $T/aar-res/$n && perl -e "$NORM" $T/aar-res/$n
    fi
  done
  rm -f $T/aar-classes.jar && (cd $T/aar-x/classes && jar cf ../../aar-classes.jar .)
  echo "$stamp" > $T/aars.stamp
fi
flock -u 9

# 3. Resources: R classes for the app's packages (and the AARs'), and the resource APK that Robolectric loads.
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $B/generated-sources/r && mkdir -p $B/generated-sources/r $T/aapt
extra=com.lanviren.taxi.design:com.lanviren.taxi.android
res=(-S src/main/res)
for d in $T/aar-res/*/; do res+=(-S "${d%/}"); extra+=":$(cat "${d%/}.pkg")"; done
aapt package -f -m --auto-add-overlay -J $B/generated-sources/r -M src/main/AndroidManifest.xml \
    "${res[@]}" -I $FW --extra-packages "$extra" -F $B/aapt.ap_
[ "$B" = "$T" ] && mv $B/aapt.ap_ $T/aapt/resources.ap_ || rm -f $B/aapt.ap_
