set -e
mvn -q test-compile
M=$HOME/.m2/repository
awk '/class/{t=$5}/int/{n=$4;if(t=="style"){sub(/^Base_/,"Base.",n);sub(/Theme_/,"Theme.",n)}sub(/;/,"",$6);print "com.sellerex.books22461:"t"/"n" = "$6}' src/main/java/com/sellerex/books22461/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
cd target/test-classes
jar xf $M/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn surefire:test
